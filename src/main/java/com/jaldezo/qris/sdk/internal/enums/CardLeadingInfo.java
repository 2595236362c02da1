package com.jaldezo.qris.sdk.internal.enums;

/**
 * Visibility of a card's leading illustration, as a View constant such as VISIBLE or GONE.
 */
public interface CardLeadingInfo {
  int getLeadingIllustration();

  void setLeadingIllustration(int value);
}
