// Replaces com.jalbetix.ota.util.Utils of the chip vendor's SDK (served by no registry).
package com.jalbetix.ota.util;

import java.util.List;

public class Utils {
    public static void append(List<Byte> list, byte[] data) {
        for (byte b : data) list.add(b);
    }

    public static byte[] toArray(List<Byte> list) {
        byte[] res = new byte[list.size()];
        for (int i = 0; i < res.length; i++) res[i] = list.get(i);
        return res;
    }

    /** Hex bytes separated by spaces; max < 0 prints them all. */
    public static String toHexString(byte[] data, int max) {
        if (data == null) return "";
        int n = max < 0 ? data.length : Math.min(max, data.length);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(i == 0 ? "" : " ").append(String.format("%02X", data[i] & 0xFF));
        return sb.toString();
    }

    /** "major.minor.patch" from unsigned bytes. */
    public static String toVersionText(byte[] version) {
        StringBuilder sb = new StringBuilder();
        for (byte b : version) sb.append(sb.length() == 0 ? "" : ".").append(b & 0xFF);
        return sb.toString();
    }
}
