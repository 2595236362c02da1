/*
 * Builds a ScannerService from the scanner client looked up in the global Container at invoke
 * time, so Container.initialize must have run before the first getScannerService call.
 */
package com.jaldezo.qris.sdk.internal.containers;

import com.jaldezo.qris.sdk.internal.data.service.ScannerService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ScannerServiceProvider extends Lambda<ScannerService> implements Function0<ScannerService> {
    public static final ScannerServiceProvider INSTANCE = new ScannerServiceProvider();

    @Override
    public final ScannerService invoke() {
        return new ScannerService(Container.INSTANCE.getClientContainer().getScannerClient());
    }

    public ScannerServiceProvider() {
        super(0);
    }
}
