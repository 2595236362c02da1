/*
 * Turns events from the shared EventBus into UI on a single activity: a loading dialog, a
 * network-error bottom sheet, or closing the screen. onCreate sets up the layout, then starts one
 * coroutine that collects bus events for the activity's lifetime and handles each in turn. Both
 * dialogs are shared across events and created only when first used.
 */
package com.jaldezo.qris.sdk.internal

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.JaldezoQrisActivityBinding
import com.jaldezo.qris.sdk.internal.shared.component.DlgLoading
import com.jaldezo.qris.sdk.internal.shared.component.dialog.DialogBottomSheet
import com.jaldezo.qris.sdk.internal.shared.util.EventBus
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Shows the shared loading and network-error dialogs for [EventBus] events and
 * forwards unauthorized events to [InternalJaldeZoQris].
 */
internal class JaldeZoQrisActivity : AppCompatActivity() {

    private lateinit var binding: JaldezoQrisActivityBinding

    /**
     * Lazy, so neither dialog is built until an event needs it; later events reuse the same
     * instance.
     */
    private val dialogBottomSheet: DialogBottomSheet by lazy { DialogBottomSheet(this) }
    private val dlgWait: DlgLoading by lazy { DlgLoading(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and must be assigned here before setContentView reads its root.
        binding = JaldezoQrisActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // Collection runs in lifecycleScope, so it stops when the activity is destroyed and later
        // events are not handled here.
        lifecycleScope.launch {
            EventBus.events
                .filterIsInstance<EventBus.Event>()
                .collect { event ->
                    currentCoroutineContext().ensureActive()
                    // Only the listed events act; any other Event value falls to the empty else
                    // branch.
                    when (event) {
                        EventBus.Event.UNAUTHORIZED -> {
                            finish()
                            InternalJaldeZoQris.internalEventListener.onTransactionForbidden()
                        }
                        // Show and hide act on the same dlgWait, so each START_LOADING expects a
                        // matching FINISHED_LOADING.
                        EventBus.Event.START_LOADING -> dlgWait.show()
                        EventBus.Event.FINISHED_LOADING -> dlgWait.hide()
                        EventBus.Event.NO_INTERNET_CONNECTION -> {
                            // Each NO_INTERNET_CONNECTION event calls show again on the one shared
                            // sheet.
                            dialogBottomSheet.show(
                                showCloseButton = true,
                                imageResId = R.drawable.jaldezo_sdk_ic_connection_lost,
                                title = getString(R.string.error_network_title),
                                description = getString(R.string.error_network_message),
                                firstBtnTitle = getString(R.string.retry)
                            )
                        }
                        else -> {}
                    }
                }
        }
    }
}
