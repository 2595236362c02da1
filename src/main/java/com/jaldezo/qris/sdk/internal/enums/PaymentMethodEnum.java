/*
 * Two-value method set, BALANCE and PAYLATER, with no logos or name lookup; getEntries returns
 * both constants.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentMethodEnum {
  BALANCE, PAYLATER;

  public static EnumEntries<PaymentMethodEnum> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<PaymentMethodEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
