package com.jaldezo.qris.sdk.internal.helpers;

import androidx.annotation.Keep;

import com.seldara.secretconfig.Intrinsics;
import com.seldara.secretconfig.JsonMapper;

import java.util.Map;

/**
 * Helper class to convert Data Object to JSON String and the opposite
 */
@Keep
public final class DataConvert {

    public final <T> T toData(Map<String, ? extends Object> data) {
        Intrinsics.checkNotNullParameter(data, "data");

        // An empty map yields null before any mapper is built.
        if (data.isEmpty()) {
            return null;
        }

        JsonMapper.Builder builder = new JsonMapper.Builder();
        // DoubleToLongAdapter is registered on this mapper only, and the mappers in the other
        // methods are built without it.
        builder.addAdapter(new DoubleToLongAdapter());
        JsonMapper jsonMapper = new JsonMapper(builder);
        jsonMapper.adapter(Map.class).toJson(data);
        // The reified type parameter cannot be resolved outside of inlining
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public final <T> T toData(String data) {
        Intrinsics.checkNotNullParameter(data, "data");

        // An empty string yields null before any mapper is built.
        if (data.length() == 0) {
            return null;
        }

        JsonMapper.Builder builder = new JsonMapper.Builder();
        new JsonMapper(builder);
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public final <T> String toJson(T data) {
        JsonMapper.Builder builder = new JsonMapper.Builder();
        new JsonMapper(builder);
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
