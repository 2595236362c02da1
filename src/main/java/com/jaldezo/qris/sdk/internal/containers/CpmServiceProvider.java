/*
 * Builds a CpmService from the ClientContainer's CPM client, looked up only when the Lazy first
 * invokes it, so Container must be initialized before that first read.
 */
package com.jaldezo.qris.sdk.internal.containers;

import com.jaldezo.qris.sdk.internal.data.service.CpmService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class CpmServiceProvider extends Lambda<CpmService> implements Function0<CpmService> {
    public static final CpmServiceProvider INSTANCE = new CpmServiceProvider();

    @Override
    public final CpmService invoke() {
        return new CpmService(Container.INSTANCE.getClientContainer().getCpmClient());
    }
    public CpmServiceProvider() {
        super(0);
    }

}
