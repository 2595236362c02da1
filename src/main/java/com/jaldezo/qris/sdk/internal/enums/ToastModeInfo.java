package com.jaldezo.qris.sdk.internal.enums;

/**
 * Visibilities of a toast's title and description, as View constants such as VISIBLE or GONE.
 */
public interface ToastModeInfo {
  int getTitleVisibility();

  void setTitleVisibility(int value);

  int getDescriptionVisibility();

  void setDescriptionVisibility(int value);
}
