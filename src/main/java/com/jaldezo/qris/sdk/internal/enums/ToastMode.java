/*
 * Two toast layouts, each holding mutable title and description visibility values read and written
 * through ToastModeInfo. SINGLE_LINE starts with the title hidden (View.GONE) and the description
 * shown, and DOUBLE_LINE starts with both shown. The values live in per-constant fields of
 * singleton constants, so a setter call is seen by every later reader.
 */
package com.jaldezo.qris.sdk.internal.enums;

import android.view.View;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToastMode implements ToastModeInfo {
  SINGLE_LINE {
    private int titleVisibility = View.GONE;
    private int descriptionVisibility = View.VISIBLE;

    @Override
    public int getTitleVisibility() {
      return titleVisibility;
    }

    @Override
    public void setTitleVisibility(int value) {
      titleVisibility = value;
    }

    @Override
    public int getDescriptionVisibility() {
      return descriptionVisibility;
    }

    @Override
    public void setDescriptionVisibility(int value) {
      descriptionVisibility = value;
    }
  }, DOUBLE_LINE {
    // 0 is the value of View.VISIBLE, so both lines start shown.
    private int titleVisibility = 0;
    private int descriptionVisibility = 0;

    @Override
    public int getTitleVisibility() {
      return titleVisibility;
    }

    @Override
    public void setTitleVisibility(int value) {
      titleVisibility = value;
    }

    @Override
    public int getDescriptionVisibility() {
      return descriptionVisibility;
    }

    @Override
    public void setDescriptionVisibility(int value) {
      descriptionVisibility = value;
    }
  };

  public static EnumEntries<ToastMode> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<ToastMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
