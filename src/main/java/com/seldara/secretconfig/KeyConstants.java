/*
 * Lottie JSON reader options for the keys nm, mm and hd; selectName returns 0, 1 or 2 for them.
 */
package com.seldara.secretconfig;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class KeyConstants {
    public static final JsonReader.Options keys = JsonReader.Options.of("nm", "mm", "hd");
}
