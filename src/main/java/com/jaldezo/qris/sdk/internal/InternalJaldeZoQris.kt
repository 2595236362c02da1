/*
 * Connects a host app to the QR payment flow and delivers that flow's outcome events back to the
 * host's QrisTransactionListener. A single shared instance is created by initialize and reached
 * through getInstance; start and checkStatus fill the dependency Container and the configuration
 * before doing any work. Most outcome events are not forwarded at once: each one is stored as a
 * pending callback, which invokeLifeCycleAwareCallback later runs when the calling activity is
 * RESUMED or a status lookup succeeds. Running it also clears the context, the pending callback
 * and the Container.
 */
package com.jaldezo.qris.sdk.internal

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jaldezo.qris.sdk.JaldeZoQris
import com.jaldezo.qris.sdk.QRConfiguration
import com.jaldezo.qris.sdk.QrisTransactionListener
import com.jaldezo.qris.sdk.internal.containers.ClientContainer
import com.jaldezo.qris.sdk.internal.containers.CommonContainer
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.containers.ServiceContainer
import com.jaldezo.qris.sdk.internal.data.models.TransactionHistoryResult
import com.jaldezo.qris.sdk.internal.data.repository.TransactionDetailRepositoryImpl
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.launch

class InternalJaldeZoQris(
    private val configuration: InternalQRConfiguration,
) : JaldeZoQris, QrisTransactionListener {
    /**
     * Holds at most one pending event; each new event overwrites the previous one, so only the
     * latest is delivered.
     */
    private var lifeCycleAware: (() -> Unit)? = null

    /**
     * Runs only when an event is pending, so it is safe to call on every resume. It then drops the
     * stored context, the callback and the containers, so the callback runs once and a later start
     * or checkStatus must set them up again.
     */
    fun invokeLifeCycleAwareCallback() {
        lifeCycleAware?.let {
            it.invoke()
            configuration.context = null
            lifeCycleAware = null
            resetContainer()
        }
    }
    /**
     * Lazy, so the null check happens on first use rather than at construction, and the listener
     * found then is reused for the life of this instance.
     */
    private val eventListener: QrisTransactionListener by lazy {
        requireNotNull(configuration.listener) { "QrisTransactionListener isn't initialized. Please initialize first." }
    }

    private fun initConfiguration(context: Context) {
        val ownPackage = context.packageName
        val ownPackages = arrayOf("com.ada.astrapayupdate", "com.ada.jaldezo", "com.jaldezo.qris.sdk.example")
        // isCobrand is true for any package name outside the three listed, for example a host
        // whose package is not in the array.
        configuration.isCobrand = ownPackages.contains(ownPackage).not()
        configuration.context = context
    }

    private fun initContainer(context: Context) {
        Container.initialize(
            CommonContainer(context),
            ServiceContainer(),
            ClientContainer(),
        )
    }
    private fun resetContainer() {
        Container.clear()
    }

    companion object {
        @Volatile
        private var instance: InternalJaldeZoQris? = null
        private val lock = Any()
        /**
         * Each call replaces the previous instance, and any pending callback on it is lost.
         * Passing a QRConfiguration that is not an InternalQRConfiguration throws
         * ClassCastException.
         */
        fun initialize(configuration: QRConfiguration) {
            synchronized(lock) {
                instance = InternalJaldeZoQris(configuration as InternalQRConfiguration)
            }
        }
        fun lifeCycleAware (callback: () -> Unit) {
            getInstance().lifeCycleAware = callback
        }
        /**
         * Throws IllegalArgumentException when initialize has not run yet, and every companion
         * accessor depends on this.
         */
        fun getInstance(): InternalJaldeZoQris {
            return synchronized(lock) {
                requireNotNull(instance) { "JaldezoQris isn't initialized. Please initialize first." }
            }
        }

        val configuration: InternalQRConfiguration
            get() = getInstance().configuration
        val internalEventListener: QrisTransactionListener
            get() = getInstance()
    }

    override fun checkStatus(context: Context, transactionId: String) {
        initContainer(context)
        initConfiguration(context)

        val transactionDetailRepository = TransactionDetailRepositoryImpl(
            Container.serviceContainer.transactionDetailService
        )

        // The containers and configuration above are set for any context, but the lookup only runs
        // for an AppCompatActivity.
        if (context is AppCompatActivity) {
            val owner = context as LifecycleOwner
            owner.lifecycleScope.launch {
                transactionDetailRepository.getTransactionDetail(transactionId)
                    .onSuccess { transactionDetail ->
                        Log.d("JaldeZoQris", "Sukses Transaction Detail: $transactionDetail")
                        // On success the pending event is delivered right away instead of waiting
                        // for a resume. On failure it is only logged and the event stays pending.
                        invokeLifeCycleAwareCallback()
                    }
                    .onFailure { throwable ->
                        Log.e("JaldeZoQris", "Error fetching transaction detail: $throwable")
                    }
            }
        }
    }

    override fun checkStatusTransaction(result: TransactionHistoryResult?) {
        eventListener.checkStatusTransaction(result)
    }

    override fun onCompleteTransactionHistory(result: TransactionHistoryResult?) {
        eventListener.onCompleteTransactionHistory(result)
    }

    /**
     * Stores the forwarding call instead of making it, so the host hears about it only after
     * invokeLifeCycleAwareCallback runs.
     */
    override fun onShowTransactionHistory() = Companion.lifeCycleAware {
        eventListener.onShowTransactionHistory()
    }

    override fun onTransactionCanceled() = Companion.lifeCycleAware {
        eventListener.onTransactionCanceled()
    }

    override fun onTransactionComplete() = Companion.lifeCycleAware{
        eventListener.onTransactionComplete()
    }

    override fun onTransactionFailed() = Companion.lifeCycleAware{
        eventListener.onTransactionFailed()
    }

    override fun onTransactionForbidden() = Companion.lifeCycleAware {
        eventListener.onTransactionForbidden()
    }

    override fun onTransactionProcessing() = Companion.lifeCycleAware {
        eventListener.onTransactionProcessing()
    }

    override fun start(context: Context) {
        // Only contexts of type AppCompatActivity start the flow; any other context does nothing.
        if (context !is AppCompatActivity) return
        val lifeCycleOwner = context as LifecycleOwner
        // The collector stays active until the caller's lifecycle is destroyed, and each call to
        // start adds another one. When the user returns from the QR activity, the caller resumes
        // and any pending event fires.
        lifeCycleOwner.lifecycleScope.launch {
            // use repeatOnLifeCycle to perform coroutine-based tasks any time
            // the lifecycle is at a minimum of whichever lifecycle state is provided
            lifeCycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                invokeLifeCycleAwareCallback()
            }
        }
        initContainer(context)
        initConfiguration(context)
        // The QR screen depends on the containers and context set just above, so these two calls
        // must come before it.
        context.startActivity(Intent(context, JaldeZoQrisActivity::class.java))
    }
}
