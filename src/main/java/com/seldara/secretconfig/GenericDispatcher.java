/*
 * Implements many unrelated callback interfaces in one class. The constructor's type code chooses
 * behaviour in apply and onCompleted only; the other methods ignore it. It covers a mapping step
 * that yields false for a camera capture result or advances a cursor, entry filtering by an
 * enabled flag, and device-type detection from system features. It also parses a report file from
 * JSON, handles boolean completion callbacks that set static SDK flags, and queues a task when a
 * result arrives without error.
 */
package com.seldara.secretconfig;

import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Base64;
import android.util.JsonReader;

import app.notifee.core.database.NotifeeCoreDatabase;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

// Several callback interfaces, selected by the type passed to the constructor
public final class GenericDispatcher implements
    Mapper, EntrySet.Filter, VersionComponent.Extractor, ResultCallback, FeatureManager.Callback,
    EventStore.Step, Loader.Callback, ReportJsonTransform.Parser, Registry.Entry.Handler {

    /**
     * Read only by apply, where 0 differs from all other values, and by onCompleted, where 4
     * differs from all other values.
     */
    public final int type;
    public GenericDispatcher(int type) { this.type = type; }

    @Override public Object apply(Object o) {
        switch (type) {
            // Type 0 maps any capture result to false. Every other type casts the input to a
            // Cursor and returns whether it moved to a next row, so the input type must match.
            case 0: return falsePredicate((TotalCaptureResult) o);
            default: return ((Cursor) o).moveToNext();
        }
    }

    @Override public boolean isEnabled(EntrySet.Entry entry) {
        return entry.enabled;
    }

    private boolean falsePredicate(TotalCaptureResult totalCaptureResult) { return false; }

    @Override public String getDeviceType(Context context) {
        // Features are tested in order and the first match wins. A device reporting none of them
        // yields an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    /**
     * Expects one JSON object. Only the filename and contents keys are used, and any other key's
     * value is skipped whatever its shape.
     */
    @Override public Object fromJson(JsonReader jsonReader) throws IOException {
        JsonDataEncoder encoder = ReportJsonTransform.encoder;
        String filename = null;
        byte[] contents = null;
        jsonReader.beginObject();
    
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    jsonReader.skipValue();
                } else {
                    // Flag 2 is Base64.NO_WRAP. Text that is not valid Base64 makes decode throw
                    // instead of returning data.
                    byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                    if (decode != null) {
                        contents = decode;
                    } else {
                         throw new NullPointerException("Null contents");
                    }
                }
            } else {
                filename = jsonReader.nextString();
                if (filename == null) {
                    throw new NullPointerException("Null filename");
                }
    
            }
        }
        jsonReader.endObject();
        // Collects the absent keys into a space-separated list. With both absent, the message
        // reads "Missing required properties: filename contents".
        String missing = "";
        if (filename == null) {
            missing = missing.concat(" filename");
        }
        if (contents == null) {
            missing = missing.concat(" contents");
        }
        if (missing.isEmpty()) {
            return new ReportFile(filename, contents);
        } else {
             throw new IllegalStateException("Missing required properties:".concat(missing));
        }
    }

    /**
     * Type 4 routes to onFailedToInitialize; every other type routes to onReactInitialized.
     */
    @Override public void onCompleted(boolean enabled) {
        switch (type) {
            case 4: onFailedToInitialize(enabled); break;
            default: onReactInitialized(enabled); break;
        }
    }

    @Override public void onResult(Exception error, Object result) {
        ExecutorService executor = ExecutorHolder.executor;
        // Only a call with no error queues the work; the result object is ignored either way. The
        // task is built for the application context's TaskManager with code 11.
        if (error == null) {
            TaskManager instance = TaskManager.getInstance(ContextHolder.context);
            NotifeeCoreDatabase.m.execute(new DispatchRunnable(instance, 11));
        }
    }

    private void onFailedToInitialize(boolean enabled) {
        // A true value sets the static p_2 flag on the SDK class and returns at once.
        if (enabled) {
            com.facebook.f.p_2 = true;
            return;
        }

        com.facebook.f sdk = com.facebook.f.a_4;
    }

    private void onReactInitialized(boolean enabled) {
        if (enabled) {
            FeatureInitializer initializer = FeatureInitializer.instance;
            // Skipped entirely once the crash shield has flagged FeatureInitializer. Any throwable
            // from start is handed to the shield, so it does not reach the caller.
            if (!CrashShieldHandler.isObjectCrashing(FeatureInitializer.class)) {
                try {
                    // The static enabled flag is set before start runs.
                    FeatureInitializer.enabled = true;
                    FeatureInitializer.instance.start();
                } catch (Throwable e) {
                    CrashShieldHandler.handleThrowable(e, FeatureInitializer.class);
                }
            }
        }
    }

}
