package com.jaldezo.qris.sdk.internal.shared.component.camera;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

public enum FormFieldType {
    TEXT,
    PASSWORD,
    NUMBER,
    TELEPHONE,
    GROUP,
    CURRENCY,
    TEXT_AREA;

    private static final rt0 entries;

    static {
        FormFieldType[] allValues = values();
        // entries is built once from values(); inserting a constant shifts the ordinal() of every
        // later one.
        entries = kj2.h(allValues);
    }

    public static rt0<FormFieldType> getEntries() {
        return entries;
    }
}
