/*
 * Two permission kinds, CAMERA and GALLERY; getEntries returns them as a list built once at class
 * initialisation.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionType {
  CAMERA, GALLERY;

  public static EnumEntries<PermissionType> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<PermissionType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
