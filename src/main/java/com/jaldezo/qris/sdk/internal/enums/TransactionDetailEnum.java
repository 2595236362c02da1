package com.jaldezo.qris.sdk.internal.enums;

import com.seldara.secretconfig.kj2;
import com.seldara.secretconfig.rt0;

public enum TransactionDetailEnum {
    /**
     * Each constant carries a fixed display label, which getValue() returns unchanged.
     */
    TRANSACTIONAMOUNT("Nominal Transaksi"),
    TIP("Tip"),
    DISCOUNT("Promo Diskon"),
    TOTALAMOUNT("Total Bayar");

    private static final rt0 $ENTRIES = kj2.h(values());
    private final String value;

    TransactionDetailEnum(String value) {
        this.value = value;
    }

    public static rt0<TransactionDetailEnum> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
