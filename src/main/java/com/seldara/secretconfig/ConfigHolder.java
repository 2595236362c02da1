/*
 * Holds one settings field, fixed to the default ConfigOptions at construction.
 */
package com.seldara.secretconfig;

public final class ConfigHolder {
    public final ConfigOptions settings = ConfigOptions.DEFAULT;
}
