/*
 * Process-wide holder for the common, service and client containers, reached through the static
 * INSTANCE. initialize must run before any getter, since each getter throws IllegalStateException
 * while its field is null. The service providers reach their clients through getClientContainer,
 * so reading a service that has not yet been built, before initialize or after clear, makes it
 * throw.
 */
package com.jaldezo.qris.sdk.internal.containers;

import kotlin.jvm.internal.Intrinsics;

public final class Container {
    public static final Container INSTANCE = new Container();
    private static CommonContainer _commonContainer;
    private static ServiceContainer _serviceContainer;
    private static ClientContainer _clientContainer;

    private Container() {

    }

    public final CommonContainer getCommonContainer() {
        CommonContainer value = _commonContainer;
        if (value != null) {
            return value;
        }
        // Calling toString on a String literal returns the same text; this line runs whenever
        // initialize has not run or clear was called since.
        throw new IllegalStateException("CommonContainer is not initialized".toString());

    }

    public final ServiceContainer getServiceContainer() {
        ServiceContainer value = _serviceContainer;
        if (value != null) {
            return value;
        }
        throw new IllegalStateException("ServiceContainer is not initialized".toString());
    }

    public final ClientContainer getClientContainer() {
        ClientContainer value = _clientContainer;
        if (value != null) {
            return value;
        }
        throw new IllegalStateException("ClientContainer is not initialized".toString());
    }

    /**
     * Calling it again swaps in new containers; objects already handed out by the old ones are not
     * rebuilt.
     */
    public final void initialize(CommonContainer common, ServiceContainer service, ClientContainer client) {
        Intrinsics.checkNotNullParameter(common, "common");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(client, "client");

        _commonContainer = common;
        _serviceContainer = service;
        _clientContainer = client;
    }

    public final void clear() {
        _commonContainer = null;
        _serviceContainer = null;
        _clientContainer = null;
    }
}
