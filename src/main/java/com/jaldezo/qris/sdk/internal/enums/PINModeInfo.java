package com.jaldezo.qris.sdk.internal.enums;

/**
 * Values of a PIN mode: its version and the string resource IDs of its buttons.
 */
public interface PINModeInfo {
  int getPinBtnInputLabel();

  void setPinBtnInputLabel(int value);

  int getPinVersion();

  void setPinVersion(int value);

  int getPinChangeNumberBtnLabel();

  void setPinChangeNumberBtnLabel(int value);
}
