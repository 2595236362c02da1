/*
 * Payment methods that each return the drawable resource id of their own logo through logo(), plus
 * a Companion lookup that maps a constant name back to a method. forKey walks getEntries in
 * declaration order and returns the first constant whose name equals the key. When the search ends
 * without a match it returns BALANCE, so it never returns null.
 */
package com.jaldezo.qris.sdk.internal.enums;

import com.jaldezo.qris.sdk.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public enum PaymentMethod {
  BALANCE {
    @Override
    public int logo() {
      return R.drawable.jaldezo_sdk_jaldezo_logo_color;
    }
  }, PAYLATER {
    @Override
    public int logo() {
      return R.drawable.jaldezo_sdk_ic_kredivo;
    }
  }, POINT {
    @Override
    public int logo() {
      return R.drawable.jaldezo_sdk_ic_astrapoint;
    }
  }, VOUCHER {
    @Override
    public int logo() {
      return R.drawable.jaldezo_sdk_ic_voucher;
    }
  };

  public abstract int logo();

  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {
    }

    // Looks up a method by its constant name, falling back to BALANCE when none matches
    public final PaymentMethod forKey(String key) {
      // A null key throws here, before any search.
      Intrinsics.checkNotNullParameter(key, "key");
      Iterator<PaymentMethod> iterator = getEntries().iterator();
      Object next;
      while (true) {
        if (iterator.hasNext()) {
          next = iterator.next();
          // The comparison is exact and case-sensitive, so "POINT" yields POINT, while "point"
          // falls back to BALANCE.
          if (Intrinsics.areEqual(((PaymentMethod) next).name(), key)) {
            break;
          }
        } else {
          next = null;
          break;
        }
      }
      PaymentMethod paymentMethod = (PaymentMethod) next;
      return paymentMethod == null ? BALANCE : paymentMethod;
    }
  }

  public static EnumEntries<PaymentMethod> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries<PaymentMethod> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
