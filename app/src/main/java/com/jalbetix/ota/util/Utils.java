package com.jalbetix.ota.util;

public class Utils {
    /**
     * Reads a Bluetooth address "AA:BB:CC:DD:EE:FF" as one number, most significant byte first:
     * 0xAABBCCDDEEFF. So addresses that differ by 1 in the third octet differ by 0x1000000.
     */
    public static long convertAddrToLong(String addr) {
        return Long.parseLong(addr.replace(":", ""), 16);
    }
}
