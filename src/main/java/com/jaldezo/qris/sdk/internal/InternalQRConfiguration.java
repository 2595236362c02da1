/*
 * Holds the tokens, environment and feature flags for a QRIS session as a QRConfiguration subclass
 * that keeps its own copy of every value. The primary constructor hands the arguments to the
 * superclass, then rejects null tokens or environment and stores everything in its own fields.
 * Every overridden getter reads those fields, so values reported through this type come from here
 * rather than from whatever the superclass stored. Setters exist only for the listener and the
 * four flags, so tokens and environment are fixed once built.
 */
package com.jaldezo.qris.sdk.internal;

import com.jaldezo.qris.sdk.QRConfiguration;
import com.jaldezo.qris.sdk.QrisTransactionListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InternalQRConfiguration extends QRConfiguration {
    private final String authToken;
    private final String xRefreshToken;
    private final String sdkToken;
    private final String environment;
    private boolean isSnap;
    private boolean isUserEligibleQrisCpm;
    /**
     * Null when no listener is given or when bit 64 of the defaulting constructor's mask is set;
     * setListener can replace it at any time.
     */
    private QrisTransactionListener listener;
    private boolean redeemVoucherCode;
    private boolean multiSourceOfFunds;

    // Applies defaults for the optional arguments whose bits are set in mask
    public InternalQRConfiguration(String authToken, String xRefreshToken, String sdkToken, String environment, boolean isSnap, boolean isUserEligibleQrisCpm, QrisTransactionListener listener, boolean redeemVoucherCode, boolean multiSourceOfFunds, int mask, DefaultConstructorMarker marker) {
        // Only bits 32, 64, 128 and 256 are honoured, resetting isUserEligibleQrisCpm, listener,
        // redeemVoucherCode and multiSourceOfFunds to false, null, false and false. The first five
        // arguments always pass through, so the tokens, environment and isSnap must be given. For
        // example, mask 320 (64 + 256) keeps the given flags but drops the listener and forces
        // multiSourceOfFunds to false.
        this(authToken, xRefreshToken, sdkToken, environment, isSnap, (mask & 32) != 0 ? false : isUserEligibleQrisCpm, (mask & 64) != 0 ? null : listener, (mask & 128) != 0 ? false : redeemVoucherCode, (mask & 256) != 0 ? false : multiSourceOfFunds);
    }

    public InternalQRConfiguration(String authToken, String xRefreshToken, String sdkToken, String environment, boolean isSnap, boolean isUserEligibleQrisCpm, QrisTransactionListener listener, boolean redeemVoucherCode, boolean multiSourceOfFunds) {
        // The superclass gets a fixed null, four false values and its own mask 3904. Java requires
        // super to be called first, so a null token reaches the superclass before the checks below
        // reject it.
        super(authToken, xRefreshToken, sdkToken, environment, isSnap, isUserEligibleQrisCpm, null, listener, false, false, false, false, redeemVoucherCode, multiSourceOfFunds, 3904, null);
        // Each check throws an exception naming the offending parameter, so no instance is built
        // with a null token or environment.
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(xRefreshToken, "xRefreshToken");
        Intrinsics.checkNotNullParameter(sdkToken, "sdkToken");
        Intrinsics.checkNotNullParameter(environment, "environment");
        this.authToken = authToken;
        this.xRefreshToken = xRefreshToken;
        this.sdkToken = sdkToken;
        this.environment = environment;
        this.isSnap = isSnap;
        this.isUserEligibleQrisCpm = isUserEligibleQrisCpm;
        this.listener = listener;
        this.redeemVoucherCode = redeemVoucherCode;
        this.multiSourceOfFunds = multiSourceOfFunds;
    }

    @Override
    public String getAuthToken() {
        return this.authToken;
    }

    @Override
    public String getEnvironment() {
        return this.environment;
    }

    @Override
    public QrisTransactionListener getListener() {
        return this.listener;
    }

    @Override
    public boolean getMultiSourceOfFunds() {
        return this.multiSourceOfFunds;
    }

    @Override
    public boolean getRedeemVoucherCode() {
        return this.redeemVoucherCode;
    }

    @Override
    public String getSdkToken() {
        return this.sdkToken;
    }

    @Override
    public String getXRefreshToken() {
        return this.xRefreshToken;
    }

    @Override
    public boolean isSnap() {
        return this.isSnap;
    }

    @Override
    public boolean isUserEligibleQrisCpm() {
        return this.isUserEligibleQrisCpm;
    }

    /**
     * Replaces only this class's field, and getListener reports the new value at once.
     */
    @Override
    public void setListener(QrisTransactionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setMultiSourceOfFunds(boolean multiSourceOfFunds) {
        this.multiSourceOfFunds = multiSourceOfFunds;
    }

    public void setRedeemVoucherCode(boolean redeemVoucherCode) {
        this.redeemVoucherCode = redeemVoucherCode;
    }

    public void setSnap(boolean isSnap) {
        this.isSnap = isSnap;
    }

    @Override
    public void setUserEligibleQrisCpm(boolean isUserEligibleQrisCpm) {
        this.isUserEligibleQrisCpm = isUserEligibleQrisCpm;
    }
}
