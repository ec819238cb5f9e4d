// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.libutils;

public final class Converter {
    private Converter() {
    }

    /** Upper-case hex, two digits a byte, e.g. {0x0A, (byte) 0xF2} gives "0AF2". */
    public static String byte2HexStr(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }
}
