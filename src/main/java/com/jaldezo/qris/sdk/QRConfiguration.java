/*
 * Holds the settings a host app passes to the QR payment SDK: tokens, environment name, feature
 * flags, an Android Context and a transaction listener. Apps create it through the nested Builder,
 * whose build() returns an InternalQRConfiguration carrying only the builder's tokens,
 * environment, flags and listener. Tokens, environment and the isSnap and redeemVoucherCode flags
 * are fixed at construction, while context, listener and the other flags have setters, so later
 * code can change them on the same shared instance. Both this type and Builder have a full
 * constructor and one whose bit mask swaps in defaults.
 */
package com.jaldezo.qris.sdk;

import android.content.Context;

import com.jaldezo.qris.sdk.internal.InternalQRConfiguration;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * QR configuration
 */
public abstract class QRConfiguration {
    /**
     * Required credentials and environment; the constructor rejects null for all four, so their
     * getters never return null.
     */
    private final String authToken;
    private final String xRefreshToken;
    private final String sdkToken;
    private final String environment;
    private final boolean isSnap;
    /**
     * Mutable through setUserEligibleQrisCpm, unlike isSnap and redeemVoucherCode.
     */
    private boolean isUserEligibleQrisCpm;
    /**
     * Context and listener may stay null: the default-mask constructor fills in null, and nothing
     * here checks them before use.
     */
    private Context context;
    private QrisTransactionListener listener;
    /**
     * These toggles become false whenever the mask constructor is used with their bit set.
     */
    private boolean qrisCpmEnable;
    private boolean qrisCpmNfcEnable;
    private boolean isCobrand;
    private boolean applyVoucherEnable;
    /**
     * Final and without a setter, so it keeps the value chosen at construction.
     */
    private final boolean redeemVoucherCode;
    private boolean multiSourceOfFunds;

    /**
     * Stores each argument as given, after checking only the four string parameters for null.
     */
    public QRConfiguration(String authToken,
                           String xRefreshToken,
                           String sdkToken,
                           String environment,
                           boolean isSnap,
                           boolean isUserEligibleQrisCpm,
                           Context context,
                           QrisTransactionListener listener,
                           boolean qrisCpmEnable,
                           boolean qrisCpmNfcEnable,
                           boolean isCobrand,
                           boolean applyVoucherEnable,
                           boolean redeemVoucherCode,
                           boolean multiSourceOfFunds) {
        // Fails fast with an exception naming the parameter when a required string is null;
        // boolean and object arguments are not checked.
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
        this.context = context;
        this.listener = listener;
        this.qrisCpmEnable = qrisCpmEnable;
        this.qrisCpmNfcEnable = qrisCpmNfcEnable;
        this.isCobrand = isCobrand;
        this.applyVoucherEnable = applyVoucherEnable;
        this.redeemVoucherCode = redeemVoucherCode;
        this.multiSourceOfFunds = multiSourceOfFunds;
    }

    /**
     * Default-argument constructor: each set bit in defaultsMask replaces the matching argument with its default.
     */
    public QRConfiguration(String authToken,
                           String xRefreshToken,
                           String sdkToken,
                           String environment,
                           boolean isSnap,
                           boolean isUserEligibleQrisCpm,
                           Context context,
                           QrisTransactionListener listener,
                           boolean qrisCpmEnable,
                           boolean qrisCpmNfcEnable,
                           boolean isCobrand,
                           boolean applyVoucherEnable,
                           boolean redeemVoucherCode,
                           boolean multiSourceOfFunds,
                           int defaultsMask,
                           DefaultConstructorMarker marker) {
        // Bit n of the mask stands for parameter n counted from zero, so bits 0x1 to 0x10 (the
        // four strings and isSnap) have no default and pass straight through. Example: mask 0x60
        // sets bits 5 and 6, giving isUserEligibleQrisCpm false and context null, while the
        // listener and remaining flags keep the passed values. The marker argument is not read.
        this(authToken, xRefreshToken, sdkToken, environment, isSnap,
                (defaultsMask & 0x20) != 0 ? false : isUserEligibleQrisCpm,
                (defaultsMask & 0x40) != 0 ? null : context,
                (defaultsMask & 0x80) != 0 ? null : listener,
                (defaultsMask & 0x100) != 0 ? false : qrisCpmEnable,
                (defaultsMask & 0x200) != 0 ? false : qrisCpmNfcEnable,
                (defaultsMask & 0x400) != 0 ? false : isCobrand,
                (defaultsMask & 0x800) != 0 ? false : applyVoucherEnable,
                (defaultsMask & 0x1000) != 0 ? false : redeemVoucherCode,
                (defaultsMask & 0x2000) != 0 ? false : multiSourceOfFunds);
    }

    public String getAuthToken() {
        return this.authToken;
    }

    public String getXRefreshToken() {
        return this.xRefreshToken;
    }

    public String getSdkToken() {
        return this.sdkToken;
    }

    public String getEnvironment() {
        return this.environment;
    }

    public boolean isSnap() {
        return this.isSnap;
    }

    public boolean isUserEligibleQrisCpm() {
        return isUserEligibleQrisCpm;
    }

    public Context getContext() {
        return this.context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public QrisTransactionListener getListener() {
        return this.listener;
    }

    public void setListener(QrisTransactionListener listener) {
        this.listener = listener;
    }

    public boolean getQrisCpmEnable() {
        return qrisCpmEnable;
    }

    public void setQrisCpmEnable(boolean qrisCpmEnable) {
        this.qrisCpmEnable = qrisCpmEnable;
    }

    public void setUserEligibleQrisCpm(boolean userEligibleQrisCpm) {
        isUserEligibleQrisCpm = userEligibleQrisCpm;
    }

    public boolean getQrisCpmNfcEnable() {
        return qrisCpmNfcEnable;
    }

    public void setQrisCpmNfcEnable(boolean qrisCpmNfcEnable) {
        this.qrisCpmNfcEnable = qrisCpmNfcEnable;
    }

    public boolean isCobrand() {
        return isCobrand;
    }

    public void setCobrand(boolean cobrand) {
        isCobrand = cobrand;
    }

    public boolean getApplyVoucherEnable() {
        return applyVoucherEnable;
    }

    public boolean getRedeemVoucherCode() {
        return redeemVoucherCode;
    }

    public boolean getMultiSourceOfFunds() {
        return multiSourceOfFunds;
    }

    public void setMultiSourceOfFunds(boolean multiSourceOfFunds) {
        this.multiSourceOfFunds = multiSourceOfFunds;
    }

    public void setApplyVoucherEnable(boolean applyVoucherEnable) {
        this.applyVoucherEnable = applyVoucherEnable;
    }

    /**
     * Collects the values for a configuration; only the listener can be set after construction,
     * through setEventListener. Each build() call creates a new configuration from the current
     * fields.
     */
    public static final class Builder {

        private final String authToken;
        private final String xRefreshToken;
        private final String sdkToken;
        private final String environment;
        private final boolean isUserEligibleQrisCpm;
        private final boolean isSnap;
        private final boolean redeemVoucherCode;
        private final boolean multiSourceOfFunds;
        /**
         * Stays null until setEventListener is called; build() passes it on as is.
         */
        private QrisTransactionListener listener;

        /**
         * Constructor with params
         *
         * @param authToken             - auth token
         * @param xRefreshToken         - refresh token (default: empty)
         * @param sdkToken              - SDK token, not to be confused with authToken
         * @param environment           - environment name (default: PROD)
         * @param isUserEligibleQrisCpm - whether the user is eligible for QRIS CPM (default: false)
         * @param isSnap                - SNAP flag
         * @param redeemVoucherCode     - False -> RedeemVoucherCode Disabled on QRIS Payment, True -> RedeemVoucherCode Enabled on QRIS Payment (default: false)
         * @param multiSourceOfFunds    - False -> Multi Source Of Funds Disabled on QRIS Payment, True -> Multi Source Of Funds Enabled on QRIS Payment (default: false)
         */
        public Builder(String authToken, String xRefreshToken, String sdkToken, String environment, boolean isUserEligibleQrisCpm, boolean isSnap, boolean redeemVoucherCode, boolean multiSourceOfFunds) {
            // Same checks as the outer constructor: all four strings must be non-null before any
            // field is set.
            Intrinsics.checkNotNullParameter(authToken, "authToken");
            Intrinsics.checkNotNullParameter(xRefreshToken, "xRefreshToken");
            Intrinsics.checkNotNullParameter(sdkToken, "sdkToken");
            Intrinsics.checkNotNullParameter(environment, "environment");
            this.authToken = authToken;
            this.xRefreshToken = xRefreshToken;
            this.sdkToken = sdkToken;
            this.environment = environment;
            this.isUserEligibleQrisCpm = isUserEligibleQrisCpm;
            this.isSnap = isSnap;
            this.redeemVoucherCode = redeemVoucherCode;
            this.multiSourceOfFunds = multiSourceOfFunds;
        }

        /**
         * Default-argument constructor: each set bit in defaultsMask replaces the matching argument with its default.
         */
        public Builder(String authToken, String xRefreshToken, String sdkToken, String environment, boolean isUserEligibleQrisCpm, boolean isSnap, boolean redeemVoucherCode, boolean multiSourceOfFunds, int defaultsMask, DefaultConstructorMarker marker) {
            // Uses the same bit-per-parameter scheme. 0x2 gives an empty xRefreshToken, 0x8 gives
            // "PROD", and 0x10, 0x40 and 0x80 turn their flags false. Bits 0x1, 0x4 and 0x20
            // (authToken, sdkToken, isSnap) change nothing. Example: mask 0x0A yields "PROD" and
            // an empty refresh token whatever environment and refresh token were passed.
            this(authToken,
                    (defaultsMask & 2) != 0 ? "" : xRefreshToken,
                    sdkToken,
                    (defaultsMask & 8) != 0 ? "PROD" : environment,
                    (defaultsMask & 0x10) != 0 ? false : isUserEligibleQrisCpm,
                    isSnap,
                    (defaultsMask & 0x40) != 0 ? false : redeemVoucherCode,
                    (defaultsMask & 0x80) != 0 ? false : multiSourceOfFunds);
        }


        public final String getAuthToken() {
            return this.authToken;
        }

        public final String getXRefreshToken() {
            return this.xRefreshToken;
        }

        public final String getSdkToken() {
            return this.sdkToken;
        }

        public final String getEnvironment() {
            return this.environment;
        }

        public final boolean isUserEligibleQrisCpm() {
            return isUserEligibleQrisCpm;
        }

        public final boolean isSnap() {
            return this.isSnap;
        }

        public final boolean getRedeemVoucherCode() {
            return redeemVoucherCode;
        }

        public final boolean getMultiSourceOfFunds() {
            return multiSourceOfFunds;
        }

        /**
         * Rejects a null listener, stores it and returns this so calls can be chained before
         * build().
         */
        public final Builder setEventListener(QrisTransactionListener qrisListener) {
            Intrinsics.checkNotNullParameter(qrisListener, "qrisListener");

            this.listener = qrisListener;
            return this;
        }

        /**
         * Copies the builder fields into locals and passes them on; context, qrisCpmEnable,
         * qrisCpmNfcEnable, isCobrand and applyVoucherEnable are not among the arguments passed
         * here.
         */
        public final QRConfiguration build() {
            final String authToken = this.authToken;
            final String xRefreshToken = this.xRefreshToken;
            final String sdkToken = this.sdkToken;
            final QrisTransactionListener listener = this.listener;
            final String environment = this.environment;
            final boolean isUserEligibleQrisCpm = this.isUserEligibleQrisCpm;
            final boolean isSnap = this.isSnap;
            final boolean redeemVoucherCode = this.redeemVoucherCode;
            final boolean multiSourceOfFunds = this.multiSourceOfFunds;
            // The argument order differs from the Builder constructor: isSnap comes before
            // isUserEligibleQrisCpm, as in the outer constructor.
            return new InternalQRConfiguration(authToken, xRefreshToken, sdkToken, environment, isSnap, isUserEligibleQrisCpm, listener, redeemVoucherCode, multiSourceOfFunds);
        }
    }

}
