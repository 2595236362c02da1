package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Two indicators; ordinal() is 0 for JALDEZO and 1 for SPINNER.
 */
public enum LoadingStyle {
  JALDEZO, SPINNER;

  public static EnumEntries<LoadingStyle> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<LoadingStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
