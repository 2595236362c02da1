/*
 * Chooses whether a list group selects with radio buttons or with checkboxes; getEntries returns
 * both in declaration order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListGroupMode {
  RADIO_BUTTON, CHECKBOX;

  public static EnumEntries<ListGroupMode> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<ListGroupMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
