/*
 * Three benefit kinds; getEntries returns one list of all constants, built once at class
 * initialisation in declaration order.
 */
package com.jaldezo.qris.sdk.internal.data.models.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BenefitType {
    BALANCE, POINT, DISCOUNT;

    private static final EnumEntries<BenefitType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BenefitType> getEntries() {
        return $ENTRIES;
    }
}
