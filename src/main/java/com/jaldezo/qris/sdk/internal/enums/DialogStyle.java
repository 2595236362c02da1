/*
 * Two dialog layout choices, SINGLE and VERTICAL; getEntries returns the constants in declaration
 * order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DialogStyle {
  SINGLE, VERTICAL;

  public static EnumEntries<DialogStyle> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<DialogStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
