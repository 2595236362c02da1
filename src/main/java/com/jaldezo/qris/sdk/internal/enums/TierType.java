/*
 * Two tiers, CLASSIC and PREFERRED; getEntries returns them as an EnumEntries list in declaration
 * order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TierType {
  CLASSIC, PREFERRED;

  public static EnumEntries<TierType> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<TierType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
