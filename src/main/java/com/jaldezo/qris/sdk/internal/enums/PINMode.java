/*
 * Two PIN screen modes, each holding three mutable visibility values for a button input label, a
 * version label and a change-number button label, read and written through PINModeInfo. LOGIN
 * starts all three at View.VISIBLE, and TRANSACTION starts all three at View.GONE. Each constant
 * keeps its values in its own fields. Because enum constants are singletons, a setter call stays
 * in effect for every later reader of that mode until it is set again.
 */
package com.jaldezo.qris.sdk.internal.enums;

import android.view.View;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PINMode implements PINModeInfo {
  LOGIN {
    private int pinBtnInputLabel = View.VISIBLE;
    private int pinVersion = View.VISIBLE;
    private int pinChangeNumberBtnLabel = View.VISIBLE;

    @Override
    public int getPinBtnInputLabel() {
      return pinBtnInputLabel;
    }

    @Override
    public void setPinBtnInputLabel(int value) {
      pinBtnInputLabel = value;
    }

    @Override
    public int getPinVersion() {
      return pinVersion;
    }

    @Override
    public void setPinVersion(int value) {
      pinVersion = value;
    }

    @Override
    public int getPinChangeNumberBtnLabel() {
      return pinChangeNumberBtnLabel;
    }

    @Override
    public void setPinChangeNumberBtnLabel(int value) {
      pinChangeNumberBtnLabel = value;
    }
  }, TRANSACTION {
    // These start hidden, so TRANSACTION shows none of the three parts unless a caller sets them.
    private int pinBtnInputLabel = View.GONE;
    private int pinVersion = View.GONE;
    private int pinChangeNumberBtnLabel = View.GONE;

    @Override
    public int getPinBtnInputLabel() {
      return pinBtnInputLabel;
    }

    @Override
    public void setPinBtnInputLabel(int value) {
      pinBtnInputLabel = value;
    }

    @Override
    public int getPinVersion() {
      return pinVersion;
    }

    @Override
    public void setPinVersion(int value) {
      pinVersion = value;
    }

    @Override
    public int getPinChangeNumberBtnLabel() {
      return pinChangeNumberBtnLabel;
    }

    @Override
    public void setPinChangeNumberBtnLabel(int value) {
      pinChangeNumberBtnLabel = value;
    }
  };

  public static EnumEntries<PINMode> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<PINMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
