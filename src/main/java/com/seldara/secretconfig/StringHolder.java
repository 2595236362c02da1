/*
 * Immutable holder for one string set at construction.
 */
package com.seldara.secretconfig;

public final class StringHolder {
    public final String text;

    public StringHolder(String text) {
        this.text = text;
    }
}
