package com.jaldezo.qris.sdk.internal.enums;

/**
 * Visibilities of a card footer's parts, as View constants such as VISIBLE or GONE.
 */
public interface CardFooterInfo {
  int getFooterBackground();

  void setFooterBackground(int value);

  int getFooterIcon();

  void setFooterIcon(int value);

  int getFooterText();

  void setFooterText(int value);

  int getFooterBtn();

  void setFooterBtn(int value);
}
