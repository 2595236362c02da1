/*
 * Declares one int getter and setter pair per part of the bar. Each implementing style therefore
 * carries a value for every part, and that value can be changed after the style is created.
 */
package com.jaldezo.qris.sdk.internal.enums;

/**
 * Visibilities of the bottom bar's parts for one style, as View constants such as VISIBLE or GONE.
 */
public interface BottomBarStyleInfo {
  int getAdditionalIconSingleAndDetail();

  void setAdditionalIconSingleAndDetail(int value);

  int getAdditionalSingleAndDetail();

  void setAdditionalSingleAndDetail(int value);

  int getBottomIconSingleAndDetail();

  void setBottomIconSingleAndDetail(int value);

  int getBottomLabelSingleAndDetail();

  void setBottomLabelSingleAndDetail(int value);

  int getButtonSingleAndDetailVisibility();

  void setButtonSingleAndDetailVisibility(int value);

  int getDescriptionContentSingleAndDetail();

  void setDescriptionContentSingleAndDetail(int value);

  int getDescriptionSingleAndDetail();

  void setDescriptionSingleAndDetail(int value);

  /**
   * The horizontal and vertical double-button visibilities are separate values, and this type does
   * not tie them to each other.
   */
  int getHorizontalDoubleButtonVisibility();

  void setHorizontalDoubleButtonVisibility(int value);

  /**
   * Unlike its neighbours, this name has no Visibility or SingleAndDetail part, yet it holds the
   * same kind of int as every other member.
   */
  int getLabelButtonVerticalBottom();

  void setLabelButtonVerticalBottom(int value);

  int getSingleAndDetailVisibility();

  void setSingleAndDetailVisibility(int value);

  int getTitleContentSingleAndDetail();

  void setTitleContentSingleAndDetail(int value);

  int getTopCheckboxSingleAndDetail();

  void setTopCheckboxSingleAndDetail(int value);

  int getVerticalDoubleButtonVisibility();

  void setVerticalDoubleButtonVisibility(int value);
}
