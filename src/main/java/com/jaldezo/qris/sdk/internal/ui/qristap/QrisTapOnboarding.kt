/*
 * Shows the onboarding screen for QRIS tap payments. The primary button asks for NFC permission
 * and, once NFC is enabled, marks onboarding as done and opens the confirmation screen. The back
 * button returns to the previous screen.
 */
package com.jaldezo.qris.sdk.internal.ui.qristap

import androidx.navigation.fragment.findNavController
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisTapOnboardingBinding
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.data.storages.Cache
import com.jaldezo.qris.sdk.internal.helpers.requestNfcPermission
import com.jaldezo.qris.sdk.internal.helpers.viewBinding

internal class QrisTapOnboarding : ApFragment(R.layout.qris_tap_onboarding) {
    private val binding by viewBinding(QrisTapOnboardingBinding::bind)
    /**
     * The cache comes from the shared container, so the onboarded flag is seen outside this
     * screen.
     */
    val cache: Cache = Container.commonContainer.cache

    override fun initComponent() {
        super.initComponent()
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.bottomBar.onClickButtonPrimary {
            // The flag is saved and navigation happens only in the `enabled` callback. If NFC is
            // not enabled, the user stays on this screen.
            requestNfcPermission(
                enabled = {
                    cache.setQrisTapOnboarded(true)
                    findNavController().navigate(QrisTapOnboardingDirections.actionQrisTapOnboardingToQrisTapConfirmationFragment())
                }
            )
        }

        binding.toolbar.onBackButtonClick {
            findNavController().navigateUp()
        }
    }

}
