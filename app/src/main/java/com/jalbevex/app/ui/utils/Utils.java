/*
 * Converts between boxed byte lists and byte arrays, and formats bytes as upper-case hex or as a
 * dotted version string.
 */
package com.jalbevex.app.ui.utils;

import com.jalbetix.connection.spp.BitConverter;

import java.util.List;

public class Utils {
    public static byte[] toArray(List<Byte> list) {
        int size = list.size();
        byte[] arr = new byte[size];
        for(int i = 0; i < size; i++)
            arr[i] = list.get(i);
        return arr;
    }

    public static void append(List<Byte> list, byte[] arr) {
        // A null list or array is ignored, leaving the list unchanged.
        if (list == null || arr == null) {
            return;
        }
        for(byte b: arr) {
            list.add(b);
        }
    }

    public static String toHexString(List<Byte> list) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (str.length() > 0) {
                str.append("-");
            }
            // Each byte becomes two upper-case hex digits joined by dashes, e.g. 0x0A, 0xFF gives
            // 0A-FF.
            str.append(String.format("%02x", list.get(i)).toUpperCase());
        }
        return str.toString();
    }

    public static String toHexString(byte[] bytes) {
        return toHexString(bytes, -1);
    }

    public static String toHexString(byte[] bytes, int length) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder str = new StringBuilder();
        // A length of zero or less means the whole array, and a longer one is clipped; e.g. {1, 2,
        // 3} with length 2 gives 01 02.
        if (length <= 0) {
            length = bytes.length;
        }
        for (int i = 0; i < length && i < bytes.length; i++ ) {
            if (str.length() > 0) {
                str.append(" ");
            }
            str.append(String.format("%02x", bytes[i]).toUpperCase());
        }
        return str.toString();
    }

    public static String toVersionText(byte[] version) {
        if (version == null || version.length == 0) {
            return "";
        }
        StringBuilder str = new StringBuilder();
        try {
            for (byte b : version) {
                if (str.length() > 0) {
                    str.append(".");
                }
                // Each byte is passed to BitConverter.ToInt16 as the pair {b, 0}; if that throws,
                // the text built so far is returned.
                str.append(BitConverter.ToInt16(new byte[]{b, 0},0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str.toString();
    }
}
