package com.jaldezo.qris.sdk.internal.enums;

import com.seldara.secretconfig.EnumEntries;
import com.seldara.secretconfig.EnumEntriesKt;

/**
 * Two tab colors plus pills; getEntries() keeps this declaration order.
 */
public enum NavLayoutStyle {
  WHITE_TAB, BLUE_TAB, PILLS;

  public static EnumEntries<NavLayoutStyle> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<NavLayoutStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
