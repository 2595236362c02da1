package com.jaldezo.qris.sdk.internal.enums;

import com.seldara.secretconfig.EnumEntries;
import com.seldara.secretconfig.EnumEntriesKt;

/**
 * Three content kinds, separate from ToastMode, which controls title and description visibility.
 */
public enum ToastContent {
  PLAIN, ICON, BUTTON;

  public static EnumEntries<ToastContent> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<ToastContent> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
