/*
 * Three navigation layout styles, white tab, blue tab or pills; getEntries lists them in
 * declaration order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavLayoutStyle {
  WHITE_TAB, BLUE_TAB, PILLS;

  public static EnumEntries<NavLayoutStyle> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<NavLayoutStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
