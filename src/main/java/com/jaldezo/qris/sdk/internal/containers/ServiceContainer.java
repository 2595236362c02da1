/*
 * Holds nine services, each behind its own Lazy whose provider is a shared singleton. The
 * constructor looks up no clients; each provider reads Container.INSTANCE.getClientContainer()
 * only when its getter is first called. A ServiceContainer may therefore be built before
 * Container.initialize, as long as no getter runs until initialize has completed. After the first
 * successful read, a getter keeps returning the same instance, even if Container is later cleared
 * or re-initialized.
 */
package com.jaldezo.qris.sdk.internal.containers;

import com.jaldezo.qris.sdk.internal.data.service.CashInService;
import com.jaldezo.qris.sdk.internal.data.service.ConfirmationService;
import com.jaldezo.qris.sdk.internal.data.service.CpmService;
import com.jaldezo.qris.sdk.internal.data.service.KredivoService;
import com.jaldezo.qris.sdk.internal.data.service.LoproService;
import com.jaldezo.qris.sdk.internal.data.service.PaymentMethodService;
import com.jaldezo.qris.sdk.internal.data.service.ScannerService;
import com.jaldezo.qris.sdk.internal.data.service.TransactionDetailService;
import com.jaldezo.qris.sdk.internal.shared.usersdk.service.AuthenticationService;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class ServiceContainer {
   
    /**
     * If a provider throws because Container is not initialized, Kotlin's lazy stores nothing, so
     * the next getter call runs the provider again.
     */
    private final Lazy scannerServiceDelegate;
    public final ScannerService getScannerService() {
        return (ScannerService)this.scannerServiceDelegate.getValue();
    }

    private final Lazy paymentMethodServiceDelegate;
    public final PaymentMethodService getPaymentMethodService() {
        return (PaymentMethodService)this.paymentMethodServiceDelegate.getValue();
    }

    private final Lazy confirmationServiceDelegate;
    public final ConfirmationService getConfirmationService() {
        return (ConfirmationService)this.confirmationServiceDelegate.getValue();
    }

    private final Lazy loproServiceDelegate;
    public final LoproService getLoproService() {
        return (LoproService)this.loproServiceDelegate.getValue();
    }

    /**
     * Built from the ClientContainer's auth client, like the services from the data package.
     */
    private final Lazy authServiceDelegate;
    public final AuthenticationService getAuthService() {
        return (AuthenticationService)this.authServiceDelegate.getValue();
    }

    private final Lazy transactionDetailServiceDelegate;
    public final TransactionDetailService getTransactionDetailService() {
        return (TransactionDetailService)this.transactionDetailServiceDelegate.getValue();
    }

    private final Lazy cashInServiceDelegate;
    public final CashInService getCashInService() {
        return (CashInService)this.cashInServiceDelegate.getValue();
    }

    private final Lazy cpmServiceDelegate;
    public final CpmService getCpmService() {
        return (CpmService)this.cpmServiceDelegate.getValue();
    }

    /**
     * Its provider takes the confirmation client directly, not the ConfirmationService held above,
     * so the two services are built separately.
     */
    private final Lazy kredivoServiceDelegate;
    public final KredivoService getKredivoService() {
        return (KredivoService)this.kredivoServiceDelegate.getValue();
    }

    /**
     * The providers hold no state; caching lives in each Lazy, so two ServiceContainer objects
     * produce distinct service instances from the same providers.
     */
    public ServiceContainer() {
        this.scannerServiceDelegate = LazyKt.lazy(ScannerServiceProvider.INSTANCE);
        this.paymentMethodServiceDelegate = LazyKt.lazy(PaymentMethodServiceProvider.INSTANCE);
        this.confirmationServiceDelegate = LazyKt.lazy(ConfirmationServiceProvider.INSTANCE);
        this.loproServiceDelegate = LazyKt.lazy(LoproServiceProvider.INSTANCE);
        this.authServiceDelegate = LazyKt.lazy(AuthServiceProvider.INSTANCE);
        this.transactionDetailServiceDelegate = LazyKt.lazy(TransactionDetailServiceProvider.INSTANCE);
        this.cashInServiceDelegate = LazyKt.lazy(CashInServiceProvider.INSTANCE);
        this.cpmServiceDelegate = LazyKt.lazy(CpmServiceProvider.INSTANCE);
        this.kredivoServiceDelegate = LazyKt.lazy(KredivoServiceProvider.INSTANCE);
    }
}
