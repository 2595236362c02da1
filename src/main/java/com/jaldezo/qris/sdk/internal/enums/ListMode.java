/*
 * Single, double or triple list row mode; getEntries returns the three constants in declaration
 * order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListMode {
  SINGLE, DOUBLE, TRIPLE;

  public static EnumEntries<ListMode> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<ListMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
