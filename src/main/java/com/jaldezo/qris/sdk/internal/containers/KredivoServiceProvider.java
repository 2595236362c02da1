/*
 * Builds a KredivoService from two clients of the global ClientContainer, the Kredivo client and
 * the confirmation client, both looked up when the Lazy first invokes it; an uninitialized
 * Container makes it throw IllegalStateException.
 */
package com.jaldezo.qris.sdk.internal.containers;

import com.jaldezo.qris.sdk.internal.data.service.KredivoService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class KredivoServiceProvider extends Lambda<KredivoService> implements Function0<KredivoService> {
    public static final KredivoServiceProvider INSTANCE = new KredivoServiceProvider();

    @Override
    public final KredivoService invoke() {
        return new KredivoService(Container.INSTANCE.getClientContainer().getKredivoClient(),
                Container.INSTANCE.getClientContainer().getConfirmationClient());
    }

    public KredivoServiceProvider() {
        super(0);
    }

}
