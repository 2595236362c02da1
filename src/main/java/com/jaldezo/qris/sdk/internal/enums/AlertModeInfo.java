package com.jaldezo.qris.sdk.internal.enums;

/**
 * Visibilities of an alert's title and description, as View constants such as VISIBLE or GONE.
 */
public interface AlertModeInfo {
  int getDescriptionVisibility();

  void setDescriptionVisibility(int value);

  int getTitleVisibility();

  void setTitleVisibility(int value);
}
