package com.seldara.secretconfig;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Network callback of DrataRaModule: runs its action each time a network becomes available.
 */
public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    private final Function0<Unit> action;

    public NetworkChangeCallback(Context context, Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onAvailable(Network network) {
        action.invoke();
    }
}
