/*
 * Runs the OTP-request flow for one fragment. getOtpAttempt shows a wait dialog, normalizes the
 * phone number and asks a view model for the current OTP attempt status; the view model is built
 * with an AuthenticationService over the shared container's auth client. Observers registered at
 * construction receive the result, hide the wait dialog and route it. A found status goes through
 * lock and retry-limit checks, a not-found status opens an SMS/WhatsApp chooser, and errors show
 * info sheets. The chosen mechanism reaches the caller through CallbackOtp, and WhatsApp is gated
 * by checkPermissionListenerWhatsAppNotification.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.BadRequestResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpStatusResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.component.DialogBottomSheetOtp
import com.jaldezo.qris.sdk.internal.shared.usersdk.component.ModuleDlgWait
import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism
import com.jaldezo.qris.sdk.internal.shared.usersdk.helper.EventObserver
import com.jaldezo.qris.sdk.internal.shared.usersdk.service.AuthenticationService
import com.jaldezo.qris.sdk.internal.shared.usersdk.util.ApOtpHelper
import com.jaldezo.qris.sdk.internal.shared.usersdk.util.getConvertedTimeMsg
import com.jaldezo.qris.sdk.internal.shared.usersdk.util.ModuleDlgSheetInfoWithTitle

/**
 *Shared-Util
 *Compnent UI OTP
 */
class ApOtp(
    private val context: Context,
    private val dlgSheetInfoWithTitle: ModuleDlgSheetInfoWithTitle = ModuleDlgSheetInfoWithTitle(),
    internal val dialogBottomSheetOtp: DialogBottomSheetOtp = DialogBottomSheetOtp(),
    private val fragment: Fragment,
    private val callback: CallbackOtp,
) {

    /**
     * The wait dialog is created lazily, on the first show or hide.
     */
    private val dlgWait: ModuleDlgWait by lazy {
        ModuleDlgWait(context)
    }
    /**
     * This holds the normalized number from the last getOtpAttempt call and stays empty until that
     * first call.
     */
    private var phoneNumber = ""
    private val viewModel: ApOtpViewModelQris

    init {
        val authenticationClient = Container.clientContainer.authClient
        // The provider is scoped to the fragment, so every ApOtp in the same fragment shares one
        // view model, and the factory is used only when that view model is first created.
        viewModel = ViewModelProvider(
            fragment,
            ApOtpViewModelFactory(
                AuthenticationService(authenticationClient)
            )
        )[ApOtpViewModelQris::class.java]
        // The observers use fragment.viewLifecycleOwner, which throws while the fragment has no
        // view, so construct this only after onCreateView.
        initObserver()
    }

    private fun initObserver() {
        viewModel.liveOtpAttemptFound.observe(
            fragment.viewLifecycleOwner,
            EventObserver<OtpStatusResponse> {
                // Every observer starts by hiding the wait dialog that getOtpAttempt showed, so
                // each result path ends the wait.
                dlgWait.hide()
                // The !! throws NullPointerException if the event arrives with no content.
                isAvailableOtp(it.content!!)
            })

        viewModel.liveOtpAttemptNotFound.observe(
            fragment.viewLifecycleOwner,
            EventObserver<BadRequestResponse> {
                dlgWait.hide()
                // When the server reports no attempt record, the user picks a mechanism, and that
                // choice goes straight to the caller.
                showOtpMechanism(phoneNumber) { callback.isAvailableOtp(it) }
            })

        viewModel.liveTimeout.observe(
            fragment.viewLifecycleOwner,
            EventObserver<String> {
                dlgWait.hide()
                dlgSheetInfoWithTitle.showProblem(
                    context,
                    fragment.getString(R.string.jaldezo_sdk_msg_general_error),
                ) {
                }
            })

        viewModel.liveErrorNetwork.observe(
            fragment.viewLifecycleOwner,
            EventObserver<String> {
                dlgWait.hide()
                dlgSheetInfoWithTitle.showErrorNetworkDialog(context)
            })

        viewModel.liveError.observe(
            fragment.viewLifecycleOwner,
            EventObserver<String> {
                dlgWait.hide()
                dlgSheetInfoWithTitle.showProblem(
                    context,
                    fragment.getString(R.string.jaldezo_sdk_msg_general_error)
                ) {}
            })
    }

    /**
     * Order decides precedence: a lock beats both limits, and attemptRetryIn beats limitRetryIn.
     * For example, isLocked false, attemptRetryIn 0 and limitRetryIn 120 shows the limit sheet
     * with 120 converted. The mechanism matters only when none of these apply.
     */
    private fun isAvailableOtp(response: OtpStatusResponse) {
        when {
            response.isLocked -> {
                dlgSheetInfoWithTitle.showRequestOtpTomorrow(context)
            }
            response.attemptRetryIn > 0 -> {
                showOtpLimitExceeded(response.attemptRetryIn)
            }
            response.limitRetryIn > 0 -> {
                showOtpLimitExceeded(response.limitRetryIn)
            }
            else ->
                when (response.mechanism) {
                    // WhatsApp skips the chooser and is passed on once listener access is found or
                    // the user declines; any other mechanism reopens the chooser.
                    OtpMechanism.WHATSAPP -> {
                        checkPermissionListenerWhatsAppNotification(fragment) {
                            callback.isAvailableOtp(response.mechanism)
                        }
                    }
                    else -> showOtpMechanism(phoneNumber) { callback.isAvailableOtp(it) }
                }
        }
    }

    /**
     * This turns off lint's argument check for the format string resource used below.
     */
    @SuppressLint("StringFormatMatches")
    private fun showOtpLimitExceeded(timeMsg: Long) {
        dlgSheetInfoWithTitle.showRequestOtpLimitExceeded(
            context,
            String.format(
                context.getString(
                    R.string.jaldezo_sdk_otp_limit_retry_title,
                    timeMsg.getConvertedTimeMsg()
                )
            )
        )
    }

    /**
     * The s parameter is the phone number shown inside the chooser sheet.
     */
    private fun showOtpMechanism(s: String, callbackMechanism: CallbackMechanismOtp) {
        dialogBottomSheetOtp.show(
            context,
            object : DialogBottomSheetOtp.ButtonCallback {

                override fun onClickSms() {
                    // SMS needs no extra access, so the sheet closes at once.
                    dialogBottomSheetOtp.hideBottomSheet()
                    callbackMechanism.onClick(OtpMechanism.SMS)
                }

                override fun onClickWhatsApp() {
                    // The sheet closes only if the access check calls back, so it stays open while
                    // the user is sent to settings.
                    checkPermissionListenerWhatsAppNotification(fragment) {
                        dialogBottomSheetOtp.hideBottomSheet()
                        callbackMechanism.onClick(OtpMechanism.WHATSAPP)
                    }
                }
            }, s)
    }

    /**
     * This is the public entry point; every result arrives later through the observers set up in
     * init.
     */
    fun getOtpAttempt(phoneNumber: String) {
        dlgWait.show()
        // The normalized number is both asked for and kept, for the mechanism sheet shown on later
        // results.
        this.phoneNumber = ApOtpHelper.INSTANCE.normalizedPhoneNumber(phoneNumber)
        viewModel.getOtpAttempt(this.phoneNumber)
    }

    /**
     * Fun Callback Otp Mechanism.
     */
    fun interface CallbackOtp {
        fun isAvailableOtp(mechanism: OtpMechanism)
    }

    /**
     * Fun Callback Mechanism Otp.
     */
    fun interface CallbackMechanismOtp {
        fun onClick(mechanism: OtpMechanism)
    }

    companion object {
        /**
         * Fun Permission Listener WhatsApp Notification.
         */
        fun checkPermissionListenerWhatsAppNotification(
            fragment: Fragment,
            callback: () -> Unit,
        ) {
            // This secure setting lists the enabled notification-listener components as one
            // string, or returns null when there is none; the check below is a plain substring
            // match on the package name.
            val enabled = Settings.Secure.getString(
                fragment.requireContext().contentResolver,
                "enabled_notification_listeners"
            )
            if (enabled != null && enabled.contains(fragment.requireContext().packageName)) {
                callback.invoke()
            } else {
                //service is not enabled try to enabled by calling...
                AlertDialog.Builder(fragment.requireContext())
                    .apply {
                        setTitle(
                            fragment.requireContext()
                                .getString(R.string.jaldezo_sdk_title_access_notification_auto_fill_otp)
                        )
                        setMessage(
                            fragment.requireContext()
                                .getString(R.string.jaldezo_sdk_description_access_notification_auto_fill_otp)
                        )
                        setPositiveButton(
                            fragment.requireContext()
                                .getString(R.string.jaldezo_sdk_primary_access_notification_auto_fill_otp),
                            { _, _ ->
                                with(fragment) {
                                    // Opening settings does not invoke the callback, so the flow
                                    // stops until the user starts it again.
                                    startActivity(
                                        Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                                    )
                                }
                            }
                        )
                        setNegativeButton(
                            fragment.requireContext()
                                .getString(R.string.jaldezo_sdk_secondary_access_notification_auto_fill_otp),
                            { dialog, _ ->
                                dialog.dismiss()
                                // Declining still invokes the callback, so the WhatsApp flow
                                // continues without listener access.
                                callback.invoke()
                            }
                        )
                    }
                    .create()
                    .show()
            }
        }
    }
}
