package com.jaldezo.qris.sdk.internal.enums;

/**
 * Resource IDs (R.drawable, R.color) of an alert's background, icon and text colours.
 */
public interface AlertTypeInfo {
  int getBackgroundDrawable();

  void setBackgroundDrawable(int value);

  int getDescriptionColor();

  void setDescriptionColor(int value);

  int getLeftIconColor();

  void setLeftIconColor(int value);

  int getLeftIconImageDrawable();

  void setLeftIconImageDrawable(int value);

  int getTitleColor();

  void setTitleColor(int value);
}
