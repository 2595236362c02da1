/*
 * Callable that runs one of several jobs chosen by taskType, casting payload and extra to the
 * types that job needs. Type 0 turns a Notifee Android model and a notification model into a
 * configured NotificationBuilder with intents, texts, lights, sound, icons and flags, and returns
 * it without posting it. Type 1 reads a key from a keyed source, 2 looks up a named app instance,
 * 3 queues a task on an instance's queue and returns null, and any other type delegates to the
 * dynamic links module.
 */
package com.seldara.secretconfig;

import android.app.Notification;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import app.notifee.core.Logger;
import app.notifee.core.ReceiverService;
import app.notifee.core.model.NotificationAndroidModel;
import app.notifee.core.model.NotificationModel;

import com.facebook.react.bridge.ReadableMap;

import io.invertase.firebase.dynamiclinks.ReactNativeFirebaseDynamicLinksModule;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NotificationTask implements Callable {
    /**
     * These three are read only by call(). A payload or extra whose type does not fit the task
     * type fails at that branch's cast.
     */
    public final int taskType;
    public final Object payload;
    public final Object extra;

    public NotificationTask(int taskType,  Object payload,  Object extra) {
        this.taskType = taskType;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object call() {
        int taskType = this.taskType;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (taskType) {
            // Here payload is the Android model and extra the notification model; the result is
            // the builder itself.
            case 0:
                NotificationAndroidModel notificationAndroidModel = (NotificationAndroidModel) payload;
                NotificationModel notificationModel = (NotificationModel) extra;
                // This records whether a custom sound was actually applied and is passed to
                // getDefaults further down.
                Boolean soundSet = false;
                NotificationBuilder builder = new NotificationBuilder(AppContextHolder.context, notificationAndroidModel.getChannelId());
                Bundle bundle = notificationModel.a.getBundle("data");

                // Cloning means that later puts, such as the chronometer extra, land in the
                // builder's copy and not in the model's data bundle.
                builder.extras = bundle != null ? (Bundle) bundle.clone() : new Bundle();
                // The delete intent carries the notification's bundle under the key
                // "notification".
                builder.notification.deleteIntent = ReceiverService.a("app.notifee.core.ReceiverService.DELETE_INTENT", new String[]{"notification"}, new Bundle[]{notificationModel.toBundle()});
                // The receiver service intent is used if either the app's target SDK or the device
                // SDK is below 31. Only when both are 31 or higher does the factory build the
                // press intent.
                if (AppContextHolder.context.getApplicationInfo().targetSdkVersion < 31 || Build.VERSION.SDK_INT < 31) {
                    builder.contentIntent = ReceiverService.a("app.notifee.core.ReceiverService.PRESS_INTENT", new String[]{"notification", "pressAction"}, notificationModel.toBundle(), notificationAndroidModel.getPressAction());
                } else {
                    builder.contentIntent = PressIntentFactory.create(notificationModel.b(), notificationAndroidModel.getPressAction(), 1, new String[]{"notification", "pressAction"}, notificationModel.toBundle(), notificationAndroidModel.getPressAction());
                }
                BaseBundle baseBundle = notificationModel.a;
                // Title, subtitle and body are each parsed as HTML and set only when present. The
                // subtitle also passes through limitLength.
                if (baseBundle.getString("title") != null) {
                    builder.setContentTitle(HtmlParser.fromHtml(baseBundle.getString("title"), 0));
                }
                if (baseBundle.getString("subtitle") != null) {
                    builder.subText = NotificationBuilder.limitLength(HtmlParser.fromHtml(baseBundle.getString("subtitle"), 0));
                }
                if (baseBundle.getString("body") != null) {
                    builder.setContentText(HtmlParser.fromHtml(baseBundle.getString("body"), 0));
                }
                if (notificationAndroidModel.getBadgeIconType() != null) {
                    builder.badgeIconType = notificationAndroidModel.getBadgeIconType();
                }
                if (notificationAndroidModel.getCategory() != null) {
                    builder.category = notificationAndroidModel.getCategory();
                }
                if (notificationAndroidModel.getColor() != null) {
                    builder.color = notificationAndroidModel.getColor();
                }
                // Colorized is always copied, and colorizedSet marks it as explicitly chosen even
                // when false.
                builder.colorized = notificationAndroidModel.getColorized();
                builder.colorizedSet = true;
                boolean booleanValue = notificationAndroidModel.getChronometerCountDown();
                if (builder.extras == null) {
                    builder.extras = new Bundle();
                }
                // The countdown choice travels as a Notification extra rather than a builder
                // field.
                builder.extras.putBoolean("android.chronometerCountDown", booleanValue);
                if (notificationAndroidModel.getGroup() != null) {
                    builder.groupKey = notificationAndroidModel.getGroup();
                }
                builder.groupAlertBehavior = notificationAndroidModel.getGroupAlertBehaviour();
                builder.groupSummary = notificationAndroidModel.getGroupSummary();
                if (notificationAndroidModel.getInputHistory() != null) {
                    builder.remoteInputHistory = notificationAndroidModel.getInputHistory();
                }
                // The list is read as color, on milliseconds and off milliseconds, so it needs at
                // least three entries or get throws.
                if (notificationAndroidModel.getLights() != null) {
                    ArrayList<Integer> lights = notificationAndroidModel.getLights();
                    int intValue = lights.get(0).intValue();
                    int intValue2 = lights.get(1).intValue();
                    int intValue3 = lights.get(2).intValue();
                    Notification notification = builder.notification;
                    notification.ledARGB = intValue;
                    notification.ledOnMS = intValue2;
                    notification.ledOffMS = intValue3;
                    // Notification.FLAG_SHOW_LIGHTS is set only when both durations are nonzero.
                    // For example, on 500 with off 0 clears it, because -2 masks out bit 1.
                    if (intValue2 != 0 && intValue3 != 0) {
                        notification.flags |= 1;
                    } else {
                        notification.flags &= -2;
                    }
                }
                builder.localOnly = notificationAndroidModel.getLocalOnly();
                if (notificationAndroidModel.getNumber() != null) {
                    builder.number = notificationAndroidModel.getNumber();
                }
                if (notificationAndroidModel.getSound() != null) {
                    // A sound that cannot be resolved is logged below and leaves soundSet false.
                    Uri soundUri = SoundResolver.resolveSoundUri(notificationAndroidModel.getSound());
                    if (soundUri != null) {
                        soundSet = true;
                        Notification notification2 = builder.notification;
                        notification2.sound = soundUri;
                        // -1 is Notification.STREAM_DEFAULT. The audio attributes then supply the
                        // content type and usage.
                        notification2.audioStreamType = -1;
                        notification2.audioAttributes = NotificationBuilder.AudioAttributesApi.build(
                                NotificationBuilder.AudioAttributesApi.setUsage(
                                        NotificationBuilder.AudioAttributesApi.setContentType(
                                                NotificationBuilder.AudioAttributesApi.createBuilder(), 4), 5));
                    } else {
                        Logger.w("NotificationManager", "Unable to retrieve sound for notification, sound was specified as: " + notificationAndroidModel.getSound());
                    }
                }
                Notification notification3 = builder.notification;
                // The defaults mask depends on whether a custom sound was applied above.
                notification3.defaults = notificationAndroidModel.getDefaults(soundSet).intValue();
                // 4 is Notification.DEFAULT_LIGHTS. When default lights are requested, the
                // show-lights flag is turned on as well.
                if ((notification3.defaults & 4) != 0) {
                    notification3.flags |= 1;
                }
                builder.setFlag(2, notificationAndroidModel.getOngoing());
                builder.setFlag(8, notificationAndroidModel.getOnlyAlertOnce());
                builder.priority = notificationAndroidModel.getPriority();
                NotificationAndroidModel.a progress = notificationAndroidModel.getProgress();
                if (progress != null) {
                    // Maximum, current value and indeterminate state are copied only when the
                    // model has a progress object.
                    builder.progressMax = progress.a;
                    builder.progress = progress.b;
                    builder.progressIndeterminate = progress.c;
                }
                if (notificationAndroidModel.getShortcutId() != null) {
                    builder.shortcutId = notificationAndroidModel.getShortcutId();
                }
                builder.showWhen = notificationAndroidModel.getShowTimestamp();
                Integer smallIcon = notificationAndroidModel.getSmallIcon();
                if (smallIcon != null) {
                    Integer smallIconLevel = notificationAndroidModel.getSmallIconLevel();
                    // A level is applied only together with an icon. A level given without an icon
                    // is ignored.
                    if (smallIconLevel != null) {
                        Notification notification4 = builder.notification;
                        notification4.icon = smallIcon.intValue();
                        notification4.iconLevel = smallIconLevel.intValue();
                    } else {
                        builder.notification.icon = smallIcon.intValue();
                    }
                }
                if (notificationAndroidModel.getSortKey() != null) {
                    builder.sortKey = notificationAndroidModel.getSortKey();
                }
                if (notificationAndroidModel.getTicker() != null) {
                    // The ticker text is length-limited like the subtitle.
                    builder.notification.tickerText = NotificationBuilder.limitLength(notificationAndroidModel.getTicker());
                }
                if (notificationAndroidModel.getTimeoutAfter() != null) {
                    builder.timeoutAfter = notificationAndroidModel.getTimeoutAfter();
                }
                builder.useChronometer = notificationAndroidModel.getShowChronometer();
                long[] vibrationPattern = notificationAndroidModel.getVibrationPattern();
                // An empty pattern leaves vibrate untouched. The model must return a non-null
                // array, or length throws.
                if (vibrationPattern.length > 0) {
                    builder.notification.vibrate = vibrationPattern;
                }
                builder.visibility = notificationAndroidModel.getVisibility();
                long timestamp = notificationAndroidModel.getTimestamp();
                // A timestamp of -1 or less is treated as unset, and the builder's own when value
                // stays.
                if (timestamp > -1) {
                    builder.notification.when = timestamp;
                }
                // Auto-cancel is the last setting applied before the builder is returned.
                builder.setFlag(16, notificationAndroidModel.getAutoCancel());
                return builder;
            case 1:
                KeyedSource keyedSource = (KeyedSource) payload;
                final String key = (String) extra;
                // The key comes from extra and is looked up in the source held by payload.
                return keyedSource.source.get(key);
            case 2:
                // Unlike the unnamed lookup elsewhere, this passes extra as the instance name.
                return AppInstances.get((AppInstance) payload, (String) extra);
            case 3:
                ManagedInstance instance = InstanceFactory.create((String) payload, (String) extra);
                // The check runs before anything is queued, so the task is never queued on an
                // instance that fails it.
                instance.checkNotDeleted();
                TaskQueue queue = instance.queue;
                QueueState queueState = QueueState.INSTANCE;
                // The new task is bound to the same queue it is enqueued on. Callers get null as
                // soon as it is queued.
                queue.enqueue(new QueueTask(queue));
                return null;
            default:
                return ReactNativeFirebaseDynamicLinksModule.c((ReactNativeFirebaseDynamicLinksModule) payload, (ReadableMap) extra);
        }
    }
}
