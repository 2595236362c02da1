/*
 * Keeps device, location, contact, onboarding and payment-method values in one SharedPreferences
 * store, with a typed getter and setter for each key. Getters fall back to an empty string, false
 * or BALANCE when a key is absent, so callers never get null. Setters use apply(), which updates
 * the in-memory store at once and writes to disk in the background.
 */
package com.jaldezo.qris.sdk.internal.data.storages;

import android.content.SharedPreferences;

import com.jaldezo.qris.sdk.internal.enums.PaymentMethodEnum;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;

public final class Cache {
    private final SharedPreferences sharedPref;

    /**
     * Constant names spell the same strings that the accessors use as keys, but the accessors pass
     * literals, so renaming a constant here would not move any stored value.
     */
    public enum KeyName {
        DeviceId,
        FcmId,
        Latitude,
        Longitude,
        PhoneNumber,
        qrisTapOnboarded,
        selectedPaymentMethodCode;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<KeyName> getEntries() {
            return $ENTRIES;
        }
    }

    public Cache(SharedPreferences sharedPref) {
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        this.sharedPref = sharedPref;
    }

    public final String getDeviceId() {
        String string = sharedPref.getString("DeviceId", "");
        // Guards the nullable platform result so the method returns a non-null string even if the
        // store yields null.
        return string == null ? "" : string;
    }

    public final String getFcmId() {
        String string = sharedPref.getString("FcmId", "");
        return string == null ? "" : string;
    }

    public final String getLatitude() {
        String string = sharedPref.getString("Latitude", "");
        return string == null ? "" : string;
    }

    public final String getLongitude() {
        String string = sharedPref.getString("Longitude", "");
        return string == null ? "" : string;
    }

    public final String getPhoneNumber() {
        String string = sharedPref.getString("PhoneNumber", "");
        return string == null ? "" : string;
    }

    public final boolean getQrisTapOnboarded() {
        return sharedPref.getBoolean("qrisTapOnboarded", false);
    }

    public final PaymentMethodEnum getSelectedPaymentMethodCode() {
        String string = sharedPref.getString("selectedPaymentMethodCode", "BALANCE");
        // valueOf needs an exact constant name; a stored string that matches no PaymentMethodEnum
        // constant makes it throw IllegalArgumentException instead of falling back to BALANCE.
        return PaymentMethodEnum.valueOf(string == null ? "BALANCE" : string);
    }

    /**
     * Each string setter rejects null before opening an editor, so only non-null values reach the
     * store.
     */
    public final void setDeviceId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putString("DeviceId", value).apply();
    }

    public final void setFcmId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putString("FcmId", value).apply();
    }

    public final void setLatitude(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putString("Latitude", value).apply();
    }

    public final void setLongitude(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putString("Longitude", value).apply();
    }

    public final void setPhoneNumber(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putString("PhoneNumber", value).apply();
    }

    /**
     * Takes a primitive, so there is no null check.
     */
    public final void setQrisTapOnboarded(boolean onboarded) {
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putBoolean("qrisTapOnboarded", onboarded).apply();
    }

    public final void setSelectedPaymentMethodCode(PaymentMethodEnum value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor edit = sharedPref.edit();
        // Stores name() so the getter can rebuild the constant with valueOf; the round trip holds
        // only while the constant keeps that name.
        edit.putString("selectedPaymentMethodCode", value.name()).apply();
    }
}
