package com.jalbetix.connection.spp;

/**
 * Numbers to and from the bytes of the hearing aid's frames, little-endian (low byte first).
 */
public class BitConverter {
    /**
     * For example 1000 gives {0xE8, 0x03}.
     */
    public static byte[] GetBytes(short value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    /**
     * Reads value[startIndex] as the unsigned low byte and value[startIndex + 1] as the high byte,
     * so {0xC8, 0x00} gives 200.
     */
    public static short ToInt16(byte[] value, int startIndex) {
        return (short) ((value[startIndex] & 0xFF) | (value[startIndex + 1] << 8));
    }
}
