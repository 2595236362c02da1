/*
 * Wraps a Moshi adapter so that every read and write through it runs in lenient mode. It then
 * restores the reader's or writer's earlier leniency.
 */
package com.seldara.secretconfig;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;

public final class LenientAdapter extends JsonAdapter<Object> {
    public final JsonAdapter delegate;

    public LenientAdapter(JsonAdapter adapter) {
        this.delegate = adapter;
    }

    @Override public Object fromJson(JsonReader reader) throws IOException {
        boolean z = reader.isLenient();
        reader.setLenient(true);
        try {
            return this.delegate.fromJson(reader);
        } finally {
            reader.setLenient(z);
        }
    }

    @Override public void toJson(JsonWriter writer, Object obj) throws IOException {
        boolean z = writer.isLenient();
        writer.setLenient(true);
        try {
            this.delegate.toJson(writer, obj);
        } finally {
            writer.setLenient(z);
        }
    }

    /**
     * Renders as the delegate's text with ".lenient()" appended.
     */
    public String toString() {
        return this.delegate + ".lenient()";
    }
}
