/*
 * Three divider looks, solid, dotted or section; getEntries returns a list built once from
 * values().
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DividerType {
  SOLID, DOTTED, SECTION;

  public static EnumEntries<DividerType> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<DividerType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
