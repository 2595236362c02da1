/*
 * Captures a snapshot of device and location details. Identifiers and coordinates come from the
 * Cache, and model and OS version come from android.os.Build, all read once in the constructor.
 * Later changes in the Cache are not seen unless a setter is called, unlike ConnectionModule,
 * which reads the Cache on every request.
 */
package com.jaldezo.qris.sdk.internal.configuration;

import android.os.Build;

import com.jaldezo.qris.sdk.internal.data.storages.Cache;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {

    /**
     * Kept after construction, though only the constructor reads it.
     */
    private final Cache cache;

    private String deviceModel;

    private String fcmId;

    private String id;

    private String latitude;

    private String longitude;

    private String osVersion;

    public DeviceInfo(Cache cache) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.cache = cache;
        this.id = "";
        this.deviceModel = "";
        this.osVersion = "";
        this.fcmId = "";
        this.latitude = "";
        this.longitude = "";
        this.id = cache.getDeviceId();
        this.fcmId = this.cache.getFcmId();
        this.latitude = this.cache.getLatitude();
        this.longitude = this.cache.getLongitude();
        // Same decimal API-level format as ConnectionModule.getOs, for example "33".
        this.osVersion = String.valueOf(Build.VERSION.SDK_INT);
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        // Uses the same rule as ConnectionModule.getDeviceModel. For example, manufacturer "Acme"
        // and model "X1" give "Acme X1", and the model alone is used when StringsKt.startsWith holds.
        String deviceModel = StringsKt.startsWith(model, manufacturer, true) ? model : manufacturer + " " + model;
        // Stored as computed; setDeviceModel can later replace it with any non-null string,
        // bypassing the prefix rule.
        this.deviceModel = deviceModel;
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public final String getFcmId() {
        return this.fcmId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    /**
     * Each setter rejects null with an exception naming the parameter "<set-?>", so a setter can
     * never store null.
     */
    public final void setDeviceModel(String deviceModel) {
        Intrinsics.checkNotNullParameter(deviceModel, "<set-?>");
        this.deviceModel = deviceModel;
    }

    public final void setFcmId(String fcmId) {
        Intrinsics.checkNotNullParameter(fcmId, "<set-?>");
        this.fcmId = fcmId;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setLatitude(String latitude) {
        Intrinsics.checkNotNullParameter(latitude, "<set-?>");
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        Intrinsics.checkNotNullParameter(longitude, "<set-?>");
        this.longitude = longitude;
    }

    public final void setOsVersion(String osVersion) {
        Intrinsics.checkNotNullParameter(osVersion, "<set-?>");
        this.osVersion = osVersion;
    }
}
