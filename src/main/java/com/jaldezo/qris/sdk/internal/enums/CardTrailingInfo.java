package com.jaldezo.qris.sdk.internal.enums;

/**
 * Visibilities of a card's trailing parts, as View constants such as VISIBLE or GONE.
 */
public interface CardTrailingInfo {
  int getTrailingIcon();

  void setTrailingIcon(int value);

  int getTrailingButton();

  void setTrailingButton(int value);

  int getTrailingRadioButton();

  void setTrailingRadioButton(int value);

  int getTrailingCheckbox();

  void setTrailingCheckbox(int value);

  int getTrailingTitle();

  void setTrailingTitle(int value);

  int getTrailingDescription();

  void setTrailingDescription(int value);
}
