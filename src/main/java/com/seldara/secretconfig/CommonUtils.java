package com.seldara.secretconfig;

/**
 * Small helpers shared by the descriptors.
 */
public final class CommonUtils {
    /**
     * Puts the value between prefix and suffix, e.g. ("Unknown (", 50, ")") gives "Unknown (50)".
     */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
