package com.seldara.secretconfig;

/**
 * Options with one shared default instance.
 */
public final class ConfigOptions {
    public static final ConfigOptions DEFAULT = new ConfigOptions();
}
