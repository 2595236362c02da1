/*
 * Four tip types, NONE, ANY, FIXED and PERCENTAGE; getEntries lists them in declaration order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TipType {
  NONE, ANY, FIXED, PERCENTAGE;

  public static EnumEntries<TipType> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<TipType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
