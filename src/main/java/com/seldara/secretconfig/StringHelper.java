package com.seldara.secretconfig;

/**
 * String joining shared by the helpers.
 */
public final class StringHelper {
    /**
     * Appends the number to the text, e.g. ("row ", 7) gives "row 7".
     */
    public static String join(String text, int value) {
        return text + value;
    }
}
