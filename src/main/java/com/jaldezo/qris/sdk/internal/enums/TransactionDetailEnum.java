/*
 * Maps four transaction detail rows to fixed display labels, for example TOTALAMOUNT to "Total
 * Bayar". getValue returns the label and getEntries lists the rows in declaration order.
 */
package com.jaldezo.qris.sdk.internal.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TransactionDetailEnum {
    TRANSACTIONAMOUNT("Nominal Transaksi"),
    TIP("Tip"),
    DISCOUNT("Promo Diskon"),
    TOTALAMOUNT("Total Bayar");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once in the constructor from a string literal, not looked up from resources.
     */
    private final String value;

    TransactionDetailEnum(String value) {
        this.value = value;
    }

    public static EnumEntries<TransactionDetailEnum> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
