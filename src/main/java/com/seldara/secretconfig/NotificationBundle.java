/*
 * Pairs a notification model with a Bundle of extras in two final fields set once by the
 * constructor, with no other behaviour.
 */
package com.seldara.secretconfig;

import android.os.Bundle;

import app.notifee.core.model.NotificationModel;

public final class NotificationBundle {
  public final NotificationModel notificationModel;
  public final Bundle extras;

  public NotificationBundle(Bundle extras, NotificationModel notificationModel) {
    this.notificationModel = notificationModel;
    this.extras = extras;
  }
}
