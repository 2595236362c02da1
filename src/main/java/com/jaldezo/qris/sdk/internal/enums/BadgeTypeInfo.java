package com.jaldezo.qris.sdk.internal.enums;

/**
 * Resource IDs (R.color) of a badge type's text and background colours.
 */
public interface BadgeTypeInfo {
  int getBackgroundColor();

  void setBackgroundColor(int value);

  int getTextColor();

  void setTextColor(int value);
}
