/*
 * Wraps link data to expose its target as a Uri and its extras as a Bundle. A null link data
 * leaves both fields null, so getTargetUri then returns null and getExtras returns an empty
 * Bundle.
 */
package com.seldara.secretconfig;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.common.util.VisibleForTesting;

public final class AppLinkWrapper {
    public final LinkData appLinkData;
    public final BundleHolder bundleHelper;

    @KeepForSdk
    @VisibleForTesting
    public AppLinkWrapper(LinkData linkData) {
        if (linkData == null) {
            this.appLinkData = null;
            this.bundleHelper = null;
            return;
        }
        // Zero counts as unset, so the caller's own object is overwritten with the current time in
        // milliseconds.
        if (linkData.timestamp == 0) {
            linkData.timestamp = DefaultClock.getInstance().currentTimeMillis();
        }
        this.appLinkData = linkData;
        this.bundleHelper = new BundleHolder(linkData);
    }

    public final Uri getTargetUri() {
        LinkData linkData = this.appLinkData;
        if (linkData == null) {
            return null;
        }
        String uriString = linkData.uri;
        if (uriString != null) {
            return Uri.parse(uriString);
        }
        return null;
    }

    public final Bundle getExtras() {
        BundleHolder holder = this.bundleHelper;
        if (holder == null) {
            return new Bundle();
        }
        holder.getClass();
        // Builds a new top-level Bundle from the held one on each call.
        return new Bundle((Bundle) holder.bundle);
    }
}
