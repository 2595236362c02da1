/*
 * Stores a user's authentication and device values in one named SharedPreferences file, which is
 * opened through the injected SharedPreferenceFactory the first time any getter or saver runs.
 * Each accessor reads or writes the entry whose key is a KeyName constant's name. The device, push
 * and location getters return an empty string when the entry is missing, while the retry phone
 * number getter returns null. Saves use apply, so a later read in the same process sees the new
 * value at once while the disk write happens in the background.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.cache;

import android.content.SharedPreferences;

import com.jaldezo.qris.sdk.internal.configuration.cache.SharedPreferenceFactory;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;

public final class UserCache {
    private final SharedPreferenceFactory sharedPreferenceFactory;
    /**
     * Every key below is stored in this one preferences file.
     */
    private final String prefName = "jaldezo_cache_auth";
    /**
     * Null until instance() first runs; after that the same SharedPreferences object serves every
     * read and write.
     */
    private SharedPreferences _pref;

    /**
     * The stored key strings are the constant names that toString returns, so renaming or removing
     * a constant means values saved under the old name are no longer found.
     */
    public enum KeyName {
        SelectedVoucher,
        AccessSessionId,
        SessionId,
        RetryPhoneNumber,
        DeviceId,
        FcmId,
        Latitude,
        Longitude,
        TopUpData;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<KeyName> getEntries() {
            return $ENTRIES;
        }
    }


    public UserCache(SharedPreferenceFactory sharedPreferenceFactory) {
        Intrinsics.checkNotNullParameter(sharedPreferenceFactory, "sharedPreferenceFactory");
        this.sharedPreferenceFactory = sharedPreferenceFactory;
    }

    // Lazily creates the preferences on first access
    private final SharedPreferences instance() {
        SharedPreferences sharedPreferences = this._pref;
        if (sharedPreferences == null) {
            sharedPreferences = this.sharedPreferenceFactory.create(this.prefName);
            this._pref = sharedPreferences;
        }
        return sharedPreferences;
    }

    public final String getDeviceId() {
        String string = instance().getString(KeyName.DeviceId.toString(), "");
        // The empty-string default already covers a missing key; this check also turns a null
        // result into an empty string.
        return string == null ? "" : string;
    }

    public final String getLongitude() {
        String string = instance().getString(KeyName.Longitude.toString(), "");
        return string == null ? "" : string;
    }

    public final String getLatitude() {
        String string = instance().getString(KeyName.Latitude.toString(), "");
        return string == null ? "" : string;
    }

    public final String getFcmId() {
        String string = instance().getString(KeyName.FcmId.toString(), "");
        return string == null ? "" : string;
    }

    public final String getRetryPhoneNumber() {
        // Uses null as the default, so callers get null rather than an empty string when no retry
        // number has been saved.
        return instance().getString(KeyName.RetryPhoneNumber.toString(), null);
    }

    public final void saveRetryPhoneNumber(String retryPhoneNumber) {
        instance().edit().putString(KeyName.RetryPhoneNumber.toString(), retryPhoneNumber).apply();
    }

    public final String getSessionId() {
        String string = instance().getString(KeyName.SessionId.toString(), "");
        // Enforces a non-null result for callers; a session id that was never saved comes back as
        // an empty string.
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final void saveSessionId(String sessionId) {
        instance().edit().putString(KeyName.SessionId.toString(), sessionId).apply();
    }

    public final String getAccessSessionId() {
        String string = instance().getString(KeyName.AccessSessionId.toString(), "");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final void saveAccessSessionId(String accessSessionId) {
        instance().edit().putString(KeyName.AccessSessionId.toString(), accessSessionId).apply();
    }
}
