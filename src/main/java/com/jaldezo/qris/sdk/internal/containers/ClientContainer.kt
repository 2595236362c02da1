/*
 * Builds the SDK's network API clients on first use, each as a Retrofit proxy. Most clients share
 * one Retrofit instance, which is created lazily from a ConnectionModule that takes the common
 * container's cache and the configured context. The authentication client instead gets its own
 * connection, with an interceptor built over the same cache. Since every property is lazy, the
 * configuration is not read until a client is first accessed.
 */
package com.jaldezo.qris.sdk.internal.containers

import com.jaldezo.qris.sdk.internal.InternalJaldeZoQris
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.configuration.ConnectionModule
import com.jaldezo.qris.sdk.internal.data.client.CashInClient
import com.jaldezo.qris.sdk.internal.data.client.ConfirmationClient
import com.jaldezo.qris.sdk.internal.data.client.CpmClient
import com.jaldezo.qris.sdk.internal.data.client.KredivoClient
import com.jaldezo.qris.sdk.internal.data.client.LoproClient
import com.jaldezo.qris.sdk.internal.data.client.PaymentMethodClient
import com.jaldezo.qris.sdk.internal.data.client.ScannerClient
import com.jaldezo.qris.sdk.internal.data.client.TransactionDetailClient
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.AuthenticationClient
import com.jaldezo.qris.sdk.internal.shared.usersdk.configuration.ConnectionFactory
import retrofit2.Retrofit

class ClientContainer {
    /**
     * Throws NullPointerException if the configuration's context is still null at first client
     * access, not when the container is built.
     */
    private val connectionModule: ConnectionModule by lazy {
        ConnectionModule(
            Container.commonContainer.cache,
            InternalJaldeZoQris.configuration.context!!
        )
    }

    /**
     * Built once and reused by every client except authClient, so they all share its settings.
     */
    private val retrofit: Retrofit by lazy {
        connectionModule.provideRetrofit()
    }

    /**
     * Kotlin's default lazy is synchronized, so each proxy is created at most once even under
     * concurrent first reads.
     */
    val scannerClient: ScannerClient by lazy {
        retrofit.create(ScannerClient::class.java)
    }

    val loproClient: LoproClient by lazy {
        retrofit.create(LoproClient::class.java)
    }

    val paymentMethodClient: PaymentMethodClient by lazy {
        retrofit.create(PaymentMethodClient::class.java)
    }

    val transactionDetailClient: TransactionDetailClient by lazy {
        retrofit.create(TransactionDetailClient::class.java)
    }

    val confirmationClient: ConfirmationClient by lazy {
        retrofit.create(ConfirmationClient::class.java)
    }

    // Authentication uses its own connection rather than the shared Retrofit instance
    val authClient: AuthenticationClient by lazy {
        // The interceptor is built from the same common cache that ConnectionModule receives.
        val interceptor = ConnectionFactory.provideInterceptor(Container.commonContainer.cache)
        ConnectionFactory.provideConnection(interceptor).create(
            AuthenticationClient::class.java)
    }

    val cashInClient: CashInClient by lazy {
        retrofit.create(CashInClient::class.java)
    }

    val cpmClient: CpmClient by lazy {
        retrofit.create(CpmClient::class.java)
    }

    val kredivoClient: KredivoClient by lazy {
        retrofit.create(KredivoClient::class.java)
    }
}
