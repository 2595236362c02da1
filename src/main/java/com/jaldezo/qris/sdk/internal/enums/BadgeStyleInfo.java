package com.jaldezo.qris.sdk.internal.enums;

/**
 * Resource IDs of a badge style's background drawable and font style.
 */
public interface BadgeStyleInfo {
  int getBackgroundDrawable();

  void setBackgroundDrawable(int value);

  int getFontStyle();

  void setFontStyle(int value);
}
