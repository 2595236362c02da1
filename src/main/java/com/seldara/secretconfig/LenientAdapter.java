package com.seldara.secretconfig;

import java.io.IOException;

public final class LenientAdapter extends JsonTypeAdapter<Object> {
    public final JsonTypeAdapter delegate;

    public LenientAdapter(JsonTypeAdapter adapter) {
        this.delegate = adapter;
    }

    /**
     * Leniency is forced only for the delegate's call. The finally block restores the caller's
     * setting even if the delegate throws.
     */
    @Override public Object fromJson(JsonInput reader) throws IOException {
        boolean z = reader.lenient;
        reader.lenient = true;
        try {
            return this.delegate.fromJson(reader);
        } finally {
            reader.lenient = z;
        }
    }

    /**
     * Same save-and-restore of leniency as fromJson, applied to the writer.
     */
    @Override public void toJson(JsonOutput writer, Object obj) throws IOException {
        boolean z = writer.lenient;
        writer.lenient = true;
        try {
            this.delegate.toJson(writer, obj);
        } finally {
            writer.lenient = z;
        }
    }

    public String toString() {
        return this.delegate + ".lenient()";
    }
}
