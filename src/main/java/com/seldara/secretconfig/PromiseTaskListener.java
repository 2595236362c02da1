/*
 * Implements both a Play services task callback and a Notifee method-call callback, so one object
 * carries the React Native promise to a static module handler for either kind of result. Task
 * results go to one of three Firebase modules, and method-call results to one of four Notifee
 * handlers, with code 3 casting the result to Bundle and the others to Void.
 */
package com.seldara.secretconfig;

import android.os.Bundle;

import app.notifee.core.interfaces.MethodCallResult;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule;
import io.invertase.firebase.database.ReactNativeFirebaseDatabaseOnDisconnectModule;
import io.invertase.firebase.database.ReactNativeFirebaseDatabaseReferenceModule;
import io.invertase.notifee.NotifeeApiModule;

/**
 * Forwards a task or method-call result to the module handler selected by {@code code}.
 */
public final class PromiseTaskListener implements OnCompleteListener, MethodCallResult {
    /**
     * Read by both overloads: the task overload sends 0 and 1 to their own handlers and every
     * other value to the database-reference handler, while the method-call overload sends every
     * value except 3, 4 and 5 to G.
     */
    public final int code;
    public final Promise promise;

    public PromiseTaskListener(int code, Promise promise) {
        this.code = code;
        this.promise = promise;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.code) {
            case 0:
                ReactNativeFirebaseAnalyticsModule.c(this.promise, task);
                return;
            case 1:
                ReactNativeFirebaseDatabaseOnDisconnectModule.c(this.promise, task);
                return;
            default:
                ReactNativeFirebaseDatabaseReferenceModule.i(this.promise, task);
                return;
        }
    }

    @Override
    public final void onComplete(Exception exc, Object obj) {
        switch (this.code) {
            case 3:
                NotifeeApiModule.z(this.promise, exc, (Bundle) obj);
                return;
            case 4:
                // The Void cast succeeds only for null; any non-null result throws
                // ClassCastException.
                NotifeeApiModule.i(this.promise, exc, (Void) obj);
                return;
            case 5:
                NotifeeApiModule.C(this.promise, exc, (Void) obj);
                return;
            default:
                NotifeeApiModule.G(this.promise, exc, (Void) obj);
                return;
        }
    }
}
