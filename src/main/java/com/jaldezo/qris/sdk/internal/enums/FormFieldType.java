/*
 * Seven kinds of form field input, from plain text and password to currency and text area;
 * getEntries lists them.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FormFieldType {
  TEXT, PASSWORD, NUMBER, TELEPHONE, GROUP, CURRENCY, TEXT_AREA;

  public static EnumEntries<FormFieldType> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<FormFieldType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
