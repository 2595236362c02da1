/*
 * Seven options for a list row's trailing element, from NONE to single or double detail;
 * getEntries lists them in declaration order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListTrailing {
  NONE, ICON, BUTTON, RADIO_BUTTON, CHECKBOX, SINGLE_DETAIL, DOUBLE_DETAIL;

  public static EnumEntries<ListTrailing> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<ListTrailing> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
