/*
 * Immutable holder of three balance-policy amounts, read from the JSON keys named by the @Json
 * annotations and exposed through getters.
 */
package com.jaldezo.qris.sdk.internal.data.models.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.squareup.moshi.Json;

public final class BalancePoliciesResponse {

    @Json(name = "maxCreditBalance")
    private final double maxCreditBalance;

    @Json(name = "maximumBalanceTier")
    private final double maximumBalanceTier;

    @Json(name = "monthlyIncome")
    private final double monthlyIncome;

    /**
     * Passes mask 7, binary 111, so all three amounts become 0.0.
     */
    public BalancePoliciesResponse() {
        this(0.0d, 0.0d, 0.0d, 7, null);
    }

    /**
     * Argument order is maxCreditBalance, monthlyIncome, maximumBalanceTier, which differs from
     * field declaration order, so positional callers must follow this signature.
     */
    public BalancePoliciesResponse(double maxCreditBalance, double monthlyIncome, double maximumBalanceTier) {
        this.maxCreditBalance = maxCreditBalance;
        this.monthlyIncome = monthlyIncome;
        this.maximumBalanceTier = maximumBalanceTier;
    }

    public final double getMaxCreditBalance() {
        return this.maxCreditBalance;
    }

    public final double getMaximumBalanceTier() {
        return this.maximumBalanceTier;
    }

    public final double getMonthlyIncome() {
        return this.monthlyIncome;
    }

    // Each set bit of mask replaces the matching argument with its default of 0.0.
    public BalancePoliciesResponse(double maxCreditBalance, double monthlyIncome, double maximumBalanceTier, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 maps to maxCreditBalance, 2 to monthlyIncome and 4 to maximumBalanceTier; mask 5
        // keeps only monthlyIncome as passed and zeroes the other two.
        this((mask & 1) != 0 ? 0.0d : maxCreditBalance, (mask & 2) != 0 ? 0.0d : monthlyIncome, (mask & 4) != 0 ? 0.0d : maximumBalanceTier);
    }
}
