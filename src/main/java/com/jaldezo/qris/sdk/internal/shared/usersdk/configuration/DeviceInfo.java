package com.jaldezo.qris.sdk.internal.shared.usersdk.configuration;

import android.os.Build;

import com.jaldezo.qris.sdk.internal.shared.usersdk.cache.UserCache;
import com.seldara.secretconfig.mx3;
import com.seldara.secretconfig.or1;

/**
 * Snapshot of device identity and last known location, taken from the cache and Build once at
 * construction. Later changes go only through the setters.
 */
public final class DeviceInfo {

    private final UserCache cacheAuth;
    private String deviceModel;
    private String fcmId;
    private String id;
    private String latitude;
    private String longitude;
    private String osVersion;

    public DeviceInfo(UserCache cacheAuth) {
        or1.f(cacheAuth, "cacheAuth");
        this.cacheAuth = cacheAuth;
        // All of these empty defaults are overwritten further down before the constructor returns.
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
        // This is the API level as a decimal string, for example "34", not the release name.
        this.osVersion = String.valueOf(Build.VERSION.SDK_INT);
        String MODEL = Build.MODEL;
        or1.e(MODEL, "MODEL");
        String MANUFACTURER = Build.MANUFACTURER;
        or1.e(MANUFACTURER, "MANUFACTURER");
        // When mx3.O holds for MODEL against MANUFACTURER, the model stands alone. Otherwise the
        // manufacturer is prefixed, so "Acme" and "X1" give "Acme X1".
        this.deviceModel = mx3.O(MODEL, MANUFACTURER, true) ? MODEL : MANUFACTURER + " " + MODEL;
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

    public final void setId(String id) {
        or1.f(id, "<set-?>");
        this.id = id;
    }

    public final void setDeviceModel(String deviceModel) {
        or1.f(deviceModel, "<set-?>");
        this.deviceModel = deviceModel;
    }

    public final void setOsVersion(String osVersion) {
        or1.f(osVersion, "<set-?>");
        this.osVersion = osVersion;
    }

    public final void setFcmId(String fcmId) {
        or1.f(fcmId, "<set-?>");
        this.fcmId = fcmId;
    }

    public final void setLatitude(String latitude) {
        or1.f(latitude, "<set-?>");
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        or1.f(longitude, "<set-?>");
        this.longitude = longitude;
    }
}
