/*
 * Leading-edge choice for the PIN top app bar, NONE, BACK or CLOSE; getEntries lists them in
 * order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PinTopAppBarLeading {
  NONE, BACK, CLOSE;

  public static EnumEntries<PinTopAppBarLeading> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<PinTopAppBarLeading> $ENTRIES = EnumEntriesKt.enumEntries(
      values());
}
