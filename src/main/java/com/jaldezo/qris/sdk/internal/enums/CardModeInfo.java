package com.jaldezo.qris.sdk.internal.enums;

/**
 * Visibilities of a card's description and additional content, as View constants.
 */
public interface CardModeInfo {
  int getContentAdditional();

  void setContentAdditional(int value);

  int getContentDescription();

  void setContentDescription(int value);
}
