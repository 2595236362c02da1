/*
 * Builds a snapshot of device details at construction: the device id, FCM id, latitude and
 * longitude are copied from the given UserCache, and the OS level and model come from
 * android.os.Build. Strings are immutable, so later changes in the cache never reach this object;
 * only the setters change it afterwards.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.configuration;

import android.os.Build;

import com.jaldezo.qris.sdk.internal.shared.usersdk.cache.UserCache;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {

    private final UserCache cacheAuth;
    private String deviceModel;
    private String fcmId;
    private String id;
    private String latitude;
    private String longitude;
    private String osVersion;

    public DeviceInfo(UserCache cacheAuth) {
        Intrinsics.checkNotNullParameter(cacheAuth, "cacheAuth");
        this.cacheAuth = cacheAuth;
        this.id = "";
        this.deviceModel = "";
        this.osVersion = "";
        this.fcmId = "";
        this.latitude = "";
        this.longitude = "";
        this.id = cacheAuth.getDeviceId();
        this.fcmId = cacheAuth.getFcmId();
        this.latitude = cacheAuth.getLatitude();
        this.longitude = cacheAuth.getLongitude();
        // Holds the numeric API level as text, for example "34", not a release name.
        this.osVersion = String.valueOf(Build.VERSION.SDK_INT);
        String MODEL = Build.MODEL;
        // Kotlin's null check throws if Build.MODEL is null, so deviceModel is never built from a
        // null model; the same holds for MANUFACTURER below.
        Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
        String MANUFACTURER = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
        // When StringsKt.startsWith holds for MODEL against MANUFACTURER, the model stands alone. Otherwise the
        // manufacturer is prefixed, so "Acme" and "X1" give "Acme X1".
        this.deviceModel = StringsKt.startsWith(MODEL, MANUFACTURER, true) ? MODEL : MANUFACTURER + " " + MODEL;
    }

    public final String getId() {
        return this.id;
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final String getFcmId() {
        return this.fcmId;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    /**
     * Each setter throws on null through checkNotNullParameter, so every field stays non-null
     * after construction.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setDeviceModel(String deviceModel) {
        Intrinsics.checkNotNullParameter(deviceModel, "<set-?>");
        this.deviceModel = deviceModel;
    }

    public final void setOsVersion(String osVersion) {
        Intrinsics.checkNotNullParameter(osVersion, "<set-?>");
        this.osVersion = osVersion;
    }

    public final void setFcmId(String fcmId) {
        Intrinsics.checkNotNullParameter(fcmId, "<set-?>");
        this.fcmId = fcmId;
    }

    public final void setLatitude(String latitude) {
        Intrinsics.checkNotNullParameter(latitude, "<set-?>");
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        Intrinsics.checkNotNullParameter(longitude, "<set-?>");
        this.longitude = longitude;
    }
}
