/*
 * Declares paired getters and setters for label padding on four sides, left icon padding on two
 * sides, and the visibility of the label, left icon and right icon; ChipContent implements it with
 * one mutable value set per constant.
 */
package com.jaldezo.qris.sdk.internal.enums;

public interface ChipContentInfo {
  int getLabelPaddingBottom();

  void setLabelPaddingBottom(int value);

  int getLabelPaddingTop();

  void setLabelPaddingTop(int value);

  int getModeRightIconVisibility();

  void setModeRightIconVisibility(int value);

  int getModeLeftIconVisibility();

  void setModeLeftIconVisibility(int value);

  int getLabelPaddingLeft();

  void setLabelPaddingLeft(int value);

  int getLabelPaddingRight();

  void setLabelPaddingRight(int value);

  int getLeftIconPaddingLeft();

  void setLeftIconPaddingLeft(int value);

  int getLeftIconPaddingRight();

  void setLeftIconPaddingRight(int value);

  int getModeLabelVisibility();

  void setModeLabelVisibility(int value);
}
