/*
 * Implements several unrelated callback interfaces in one class, using the type code to pick
 * behavior where one method serves more than one use. apply returns TRUE for type 0; for other
 * types it reads the first column of the cursor's next row as a Long. onCompleted acts only when
 * passed true: type 3 starts instrumentation, type 4 sets up sandbox trigger registration, and any
 * other type activates a feature. check and read ignore the type.
 */
package com.seldara.secretconfig;

import android.database.Cursor;
import android.hardware.camera2.TotalCaptureResult;
import android.util.JsonReader;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class MultiCallback implements ValueFunction, CaptureResultChecks.Listener.Checker, FeatureManager.Callback, EventStore.CursorFunction, JsonDecoders.Decoder {
    public final int type;

    public MultiCallback(int type) {
        this.type = type;
    }

    @Override
    public final boolean check(TotalCaptureResult totalCaptureResult) {
        // Dereferences a null task, so this always throws a NullPointerException.
        int frameLimit = ((CaptureResultChecks.Task) null).frameLimit;
        return CaptureResultChecks.isConverged(totalCaptureResult, true);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                Void input = (Void) obj;
                return Boolean.TRUE;
            default:
                Cursor cursor = (Cursor) obj;
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                // An empty or exhausted cursor gives null instead of a value.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        return JsonDecoders.decode(jsonReader);
    }

    @Override
    public final void onCompleted(boolean z) {
        switch (this.type) {
            case 3:
                com.facebook.f sdk = com.facebook.f.a_4;
                if (z) {
                    InstrumentManager.start();
                }
                return;
            case 4:
                if (z) {
                    SandboxTriggerRegistrar registrar = SandboxTriggerRegistrar.INSTANCE;
                    // Setup is skipped while the crash shield has flagged the class. Any throwable
                    // during setup goes to the shield instead of propagating.
                    if (!CrashShieldHandler.isObjectCrashing(SandboxTriggerRegistrar.class)) {
                        try {
                            // Set before the client is built, so the flag stays true even if
                            // construction throws.
                            SandboxTriggerRegistrar.enabled = true;
                            SandboxTriggerRegistrar.measurementClient = new MeasurementClient(com.facebook.f.a());
                            SandboxTriggerRegistrar.triggerUrl = "https://www." + com.facebook.f.t + "/privacy_sandbox/mobile/register/trigger";
                        } catch (Throwable th2) {
                            CrashShieldHandler.handleThrowable(th2, SandboxTriggerRegistrar.class);
                        }
                    }
                }
                return;
            default:
                if (z) {
                    FeatureActivator activator = FeatureActivator.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(FeatureActivator.class)) {
                        try {
                            FeatureActivator.enabled = true;
                            FeatureActivator.INSTANCE.activate();
                        } catch (Throwable th) {
                            CrashShieldHandler.handleThrowable(th, FeatureActivator.class);
                        }
                    }
                }
                return;
        }
    }
}
