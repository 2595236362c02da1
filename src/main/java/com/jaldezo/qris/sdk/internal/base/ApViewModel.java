package com.jaldezo.qris.sdk.internal.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.coroutines.CoroutineContext;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.ViewModel;

/**
 * Main and IO are cast to CoroutineContext from their delegates on every getter call.
 */
public abstract class ApViewModel extends ViewModel {
    private final Lazy Main$delegate = LazyKt.lazy(ApViewModel$Main$2.INSTANCE);
    private final Lazy IO$delegate = LazyKt.lazy(ApViewModel$IO$2.INSTANCE);

    public final CoroutineContext getIO() {
        return (CoroutineContext) this.IO$delegate.getValue();
    }

    public final CoroutineContext getMain() {
        return (CoroutineContext) this.Main$delegate.getValue();
    }

    /**
     * Returns false for a null context, a missing or non-ConnectivityManager service, no active
     * network, or null capabilities. Only the transport type of the active network is checked. A
     * network that is connected but has no working internet access still yields true.
     */
    public final boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager;
        Object systemService;
        NetworkCapabilities networkCapabilities;
        boolean isAvailable = false;
        if (context != null) {
            systemService = context.getSystemService("connectivity");
        } else {
            systemService = null;
        }
        if (systemService instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) systemService;
        } else {
            connectivityManager = null;
        }
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            } else {
                networkCapabilities = null;
            }
            if (networkCapabilities == null) {
                return false;
            }
            // Wi-Fi, cellular or ethernet
            if (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3)) {
                isAvailable = true;
            }
        }
        return isAvailable;
    }
}
