package com.seldara.secretconfig;

public final class KeyConstants {
    /**
     * Built once when the class loads and shared by all users.
     */
    public static final JsonTokenReader.Options keys = JsonTokenReader.Options.of("nm", "mm", "hd");
}
