/*
 * Converts between maps, JSON strings and typed objects with Moshi. Both toData overloads return
 * null on empty input before any Moshi instance is built.
 */
package com.jaldezo.qris.sdk.internal.helpers;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;

import java.util.Map;

/**
 * Helper class to convert Data Object to JSON String and the opposite
 */
@Keep
public final class DataConvert {

    /**
     * An empty map returns null at once. Only this overload registers DoubleToLongAdapter on its
     * Moshi builder; the String overload and toJson build Moshi with no added adapters.
     */
    public final <T> T toData(Map<String, ? extends Object> data) {
        Intrinsics.checkNotNullParameter(data, "data");

        if (data.isEmpty()) {
            return null;
        }

        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new DoubleToLongAdapter());
        Moshi jsonMapper = builder.build();
        jsonMapper.adapter(Map.class).toJson(data);
        // The reified type parameter cannot be resolved outside of inlining
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * A string of length 0 returns null; a null string fails the parameter check with an
     * exception.
     */
    public final <T> T toData(String data) {
        Intrinsics.checkNotNullParameter(data, "data");

        if (data.length() == 0) {
            return null;
        }

        Moshi.Builder builder = new Moshi.Builder();
        builder.build();
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public final <T> String toJson(T data) {
        Moshi.Builder builder = new Moshi.Builder();
        builder.build();
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
