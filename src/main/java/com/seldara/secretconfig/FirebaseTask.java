/*
 * Callable that runs one of several small jobs, chosen by the kind code given at construction, and
 * casts its single stored argument to the type that job needs. Kind 0 checks whether a
 * notification channel exists, 1 returns a source's result, 2 looks up an app instance, and 3
 * delegates to the database reference module. Any other kind delegates to the messaging module.
 */
package com.seldara.secretconfig;

import android.content.Context;

import com.facebook.react.bridge.ReadableMap;

import io.invertase.firebase.database.ReactNativeFirebaseDatabaseReferenceModule;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;

import java.util.concurrent.Callable;

public final class FirebaseTask implements Callable {
    public final int kind;
    public final Object arg;

    public FirebaseTask(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object arg = this.arg;
        // If a kind is paired with an argument of the wrong type, the cast in that branch throws
        // ClassCastException.
        switch (kind) {
            case 0:
                String channelId = (String) arg;
                Context context = AppContextHolder.context;
                // Yields true exactly when the channel lookup for the given id returns a non-null
                // channel.
                return Boolean.valueOf(NotificationManagerWrapper.ChannelApi.getNotificationChannel(
                        new NotificationManagerWrapper(context).notificationManager, channelId) != null);
            case 1:
                return ((ResultSource) arg).getResult();
            case 2:
                return AppInstances.get((AppInstance) arg, null);
            case 3:
                return ReactNativeFirebaseDatabaseReferenceModule.c((ReadableMap) arg);
            default:
                return ReactNativeFirebaseMessagingModule.i((ReactNativeFirebaseMessagingModule) arg);
        }
    }
}
