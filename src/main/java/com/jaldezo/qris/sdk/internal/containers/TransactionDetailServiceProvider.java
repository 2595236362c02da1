/*
 * Builds a TransactionDetailService around the transaction-detail client taken from the global
 * Container when the Lazy first runs it; calling getTransactionDetailService before
 * Container.initialize makes this throw IllegalStateException.
 */
package com.jaldezo.qris.sdk.internal.containers;

import com.jaldezo.qris.sdk.internal.data.service.TransactionDetailService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class TransactionDetailServiceProvider extends Lambda<TransactionDetailService> implements Function0<TransactionDetailService> {
    public static final TransactionDetailServiceProvider INSTANCE = new TransactionDetailServiceProvider();

    @Override
    public final TransactionDetailService invoke() {
        return new TransactionDetailService(Container.INSTANCE.getClientContainer().getTransactionDetailClient());
    }

    public TransactionDetailServiceProvider() {
        super(0);
    }

}
