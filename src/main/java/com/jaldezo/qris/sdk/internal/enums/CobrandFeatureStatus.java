/*
 * Two-state feature status, ACTIVE or INACTIVE; @Keep retains it through code shrinking, and
 * getEntries lists both constants.
 */
package com.jaldezo.qris.sdk.internal.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum CobrandFeatureStatus {
  ACTIVE, INACTIVE;

  public static EnumEntries<CobrandFeatureStatus> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<CobrandFeatureStatus> $ENTRIES = EnumEntriesKt.enumEntries(
      values());
}
