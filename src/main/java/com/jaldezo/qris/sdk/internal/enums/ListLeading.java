/*
 * Four options for a list row's leading element, NONE included; getEntries lists them in
 * declaration order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListLeading {
  NONE, BRAND_ICON, FLAT_ICON, CHECKBOX;

  public static EnumEntries<ListLeading> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<ListLeading> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
