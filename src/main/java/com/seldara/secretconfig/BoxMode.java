/*
 * Defines four modes parsed from text. A null value means AUTO. Other text is upper-cased and
 * hyphens become underscores. AUTO and BOX_NONE count as boxed.
 */
package com.seldara.secretconfig;

import java.util.Locale;

public enum BoxMode {

    NONE,
    BOX_NONE,
    BOX_ONLY,
    AUTO;

    public static BoxMode parse(String value) {
        return value == null ? AUTO : valueOf(value.toUpperCase(Locale.US).replace("-", "_"));
    }

    public static boolean isBoxed(BoxMode mode) {
        return mode == AUTO || mode == BOX_NONE;
    }

}
