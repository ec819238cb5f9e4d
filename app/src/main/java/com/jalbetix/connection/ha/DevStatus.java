package com.jalbetix.connection.ha;

/**
 * What the hearing aid last reported about itself.
 */
public class DevStatus {
    /**
     * GET_DEVICE_CONN_STATUS [3]: bit 6, both ears linked (GRS); bit 0, this is the right ear.
     */
    public boolean _is_grs;
    public boolean _is_right;
    /**
     * GET_DEVICE_BATTERY_LEVEL [3] and [4], in percent.
     */
    public byte _battery_level_left;
    public byte _battery_level_right;
}
