/*
 * Three toast content variants, plain, with an icon or with a button; getEntries lists them in
 * order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToastContent {
  PLAIN, ICON, BUTTON;

  public static EnumEntries<ToastContent> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<ToastContent> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
