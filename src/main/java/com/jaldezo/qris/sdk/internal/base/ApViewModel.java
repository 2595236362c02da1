/*
 * Gives ViewModels lazily resolved Main and IO coroutine contexts and a connectivity check. Each
 * instance owns two Lazy holders whose initialisers are the shared MainDispatcher and IoDispatcher
 * singletons, so each dispatcher is looked up once per view model, on first access.
 * isInternetAvailable is independent of them and reads system state on every call.
 */
package com.jaldezo.qris.sdk.internal.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.coroutines.CoroutineContext;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Main and IO are cast to CoroutineContext from their delegates on every getter call.
 */
public abstract class ApViewModel extends ViewModel {
    /**
     * LazyKt.lazy is synchronized by default, so concurrent first calls to getMain resolve the
     * dispatcher once. If no main dispatcher is available, the failure appears on that first call
     * rather than when the view model is created.
     */
    private final Lazy mainDelegate = LazyKt.lazy(MainDispatcher.INSTANCE);
    private final Lazy ioDelegate = LazyKt.lazy(IoDispatcher.INSTANCE);

    public final CoroutineContext getIO() {
        return (CoroutineContext) this.ioDelegate.getValue();
    }

    public final CoroutineContext getMain() {
        return (CoroutineContext) this.mainDelegate.getValue();
    }

    /**
     * Returns false for a null context, for a service that is not a ConnectivityManager, when
     * there is no active network, or when that network has no capabilities. Otherwise only the
     * transport of the active network is examined.
     */
    public final boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager;
        Object systemService;
        NetworkCapabilities networkCapabilities;
        boolean isAvailable = false;
        if (context != null) {
            systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        } else {
            systemService = null;
        }
        if (systemService instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) systemService;
        } else {
            connectivityManager = null;
        }
        if (connectivityManager != null) {
            // getActiveNetwork needs the ACCESS_NETWORK_STATE permission in the calling app.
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
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                isAvailable = true;
            }
        }
        return isAvailable;
    }

    static final class MainDispatcher extends Lambda<MainCoroutineDispatcher> implements Function0<MainCoroutineDispatcher> {
        public static final MainDispatcher INSTANCE = new MainDispatcher();

        /**
         * Supplies Dispatchers.getMain() as the Main value. The single shared INSTANCE serves every ApViewModel.
         */
        public MainDispatcher() {
            super(0);
        }

        @Override
        public final MainCoroutineDispatcher invoke() {
            return Dispatchers.getMain();
        }
    }

    static final class IoDispatcher extends Lambda<CoroutineDispatcher> implements Function0<CoroutineDispatcher> {
        public static final IoDispatcher INSTANCE = new IoDispatcher();

        /**
         * Supplies Dispatchers.getIO() as the IO value. The single shared INSTANCE serves every ApViewModel.
         */
        public IoDispatcher() {
            super(0);
        }

        @Override
        public final CoroutineDispatcher invoke() {
            return Dispatchers.getIO();
        }
    }
}
