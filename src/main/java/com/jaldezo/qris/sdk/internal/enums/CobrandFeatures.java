/*
 * Lists optional SDK features, each of which decides whether it is visible by reading a flag from
 * the configuration held by InternalJaldeZoQris. Nothing is cached, so a configuration change
 * shows on the next getVisibility call. @Keep retains the enum through code shrinking.
 */
package com.jaldezo.qris.sdk.internal.enums;

import androidx.annotation.Keep;

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum CobrandFeatures {
  QRIS_CPM {
    @Override
    public boolean getVisibility() {
      return InternalJaldeZoQris.Companion.getConfiguration().getQrisCpmEnable();
    }
  }, VOUCHER {
    @Override
    public boolean getVisibility() {
      return InternalJaldeZoQris.Companion.getConfiguration().getApplyVoucherEnable();
    }
  }, QRIS_CPM_NFC {
    @Override
    public boolean getVisibility() {
      return InternalJaldeZoQris.Companion.getConfiguration().getQrisCpmNfcEnable();
    }
  }, MULTI_SOURCE_OF_FUNDS {
    @Override
    public boolean getVisibility() {
      // Visible only when the flag is on and the configuration is not cobrand; for example, a true
      // flag with isCobrand true gives false.
      return InternalJaldeZoQris.Companion.getConfiguration().getMultiSourceOfFunds() && !InternalJaldeZoQris.Companion.getConfiguration().isCobrand();
    }
  };

  public abstract boolean getVisibility();

  public static EnumEntries<CobrandFeatures> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<CobrandFeatures> $ENTRIES = EnumEntriesKt.enumEntries(
      values());
}
