/*
 * Five empty-state layouts that vary by button count and orientation or by illustration
 * orientation; getEntries lists them in declaration order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EmptyStateStyle {
  SINGLE_BUTTON, HORIZONTAL_BUTTON, VERTICAL_BUTTON, HORIZONTAL_ILLUSTRATION, VERTICAL_ILLUSTRATION;

  public static EnumEntries<EmptyStateStyle> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<EmptyStateStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
