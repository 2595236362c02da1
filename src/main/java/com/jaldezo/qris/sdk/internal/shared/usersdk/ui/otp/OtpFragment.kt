/*
 * Runs a one-time-code screen: the user types or receives a six-digit code, the screen sends it
 * for verification through OtpViewModel, and the user can ask for a new code by SMS or WhatsApp.
 * initComponent reads the navigation arguments, sets up lock or countdown state and creates the
 * view model. initEventListener wires input, back handling and two broadcast receivers, and
 * initObserver turns view model results into UI changes or calls on args.otp.listener. Because
 * initObserver uses viewModel, initComponent must run before it. The fields mechanism, otpId,
 * isOtpLocked, event and otpValue carry state between user actions, server replies and replayed
 * requests.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrissdkFragmentOtpBinding
import com.jaldezo.qris.sdk.internal.base.ApFragment
import com.jaldezo.qris.sdk.internal.configuration.cache.SharedPreferenceFactory
import com.jaldezo.qris.sdk.internal.containers.Container.INSTANCE as Container
import com.jaldezo.qris.sdk.internal.helpers.viewBinding
import com.jaldezo.qris.sdk.internal.shared.usersdk.cache.UserCache
import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.OtpStatusResponse
import com.jaldezo.qris.sdk.internal.shared.usersdk.component.DialogBottomSheetBack
import com.jaldezo.qris.sdk.internal.shared.usersdk.component.DialogBottomSheetOtp
import com.jaldezo.qris.sdk.internal.shared.usersdk.component.ModuleDlgWait
import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism
import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism.SMS
import com.jaldezo.qris.sdk.internal.shared.usersdk.enums.OtpMechanism.WHATSAPP
import com.jaldezo.qris.sdk.internal.shared.usersdk.helper.EventObserver
import com.jaldezo.qris.sdk.internal.shared.usersdk.helper.setVisibleOrGone
import com.jaldezo.qris.sdk.internal.shared.usersdk.receiver.SmsBroadcastReceiver
import com.jaldezo.qris.sdk.internal.shared.usersdk.service.AuthenticationService
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.component.ApOtp
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.component.OtpViewModelFactory
import com.jaldezo.qris.sdk.internal.shared.usersdk.util.ModuleDlgSheetInfoWithTitle
import com.jaldezo.qris.sdk.internal.shared.util.JaldezoQrisSdk
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class OtpFragment : ApFragment(R.layout.qrissdk_fragment_otp) {

    private lateinit var viewModel: OtpViewModel
    /**
     * Holds either the resend countdown or the lock countdown; each start goes through removeTimer
     * first, so only one of them updates tvResendOtpCountdownText at a time.
     */
    private var countDownTimer: CountDownTimer? = null
    private val dlgWait by lazy { ModuleDlgWait(requireContext()) }
    private val dlgSheetInfoWithTitle by lazy { ModuleDlgSheetInfoWithTitle() }
    private val dialogBottomSheetOtp = DialogBottomSheetOtp()
    internal val dialogBottomSheetBack = DialogBottomSheetBack()
    private val binding by viewBinding(QrissdkFragmentOtpBinding::bind)
    /**
     * Starts at zero, is replaced from args in initComponent and by the reference number of each
     * resend reply, and is passed to both verifyOtp and onSuccess.
     */
    private var otpId = 0f.toLong()
    /**
     * Starts as SMS and is overwritten from args in initComponent, then again by the channel
     * picked in the bottom sheet.
     */
    private var mechanism: OtpMechanism = SMS
    private val countDownInterval: Long = 1_000L
    private val FIRST_INDEX = 0
    private val SECOND_INDEX = 1
    /**
     * Verification starts only when the input length equals this value exactly.
     */
    private val MAX_LENGTH_OTP = 6
    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    private lateinit var whatsAppReceiver: BroadcastReceiver
    private val sharedPreferenceFactory by lazy { SharedPreferenceFactory(requireContext()) }
    private lateinit var cacheAuth: UserCache
    /**
     * When true, the screen shows the rule-reached block instead of any countdown or resend link.
     */
    private var isOtpLocked = false
    private val args: OtpFragmentArgs by navArgs()
    /**
     * Kept in a field so verifyOtp can be run again after a new access session id, without reading
     * the input.
     */
    private var otpValue: String = ""
    private var timerError: CountDownTimer? = null
    /**
     * Records the last action, so the access-session-id observer knows whether to verify again or
     * resend again.
     */
    private var event: Event = Event.RESEND

    /**
     * Fallback for a missing remainingAttempt or retryIn entry in an error reply.
     */
    private var defaultValue = 0

    enum class Event {
        RESEND,
        VERIFY
    }

    /**
     * Pops this screen first, then posts the listener call one millisecond later on the main
     * looper, so the host is told only after the current main-thread message, including the pop,
     * has finished.
     */
    internal fun backPressed() {
        findNavController().popBackStack()

        Handler(Looper.getMainLooper()).postDelayed({
            args.otp.listener.onBackPressed()
        }, 1)
    }

    /**
     * Both toolbar back and system back come here, so leaving always needs a confirmation. The
     * primary button stops the countdown before leaving.
     */
    private fun showBottomSheetBack() {
        hideKeyboard(this)
        dialogBottomSheetBack.show(requireContext(), object : DialogBottomSheetBack.ButtonCallback {
            override fun onClickPrimary() {
                dialogBottomSheetBack.hideBottomSheet()
                removeTimer()
                backPressed()
            }

            override fun onClickSecondary() {
                dialogBottomSheetBack.hideBottomSheet()
            }
        })
    }

    override fun initComponent() {
        super.initComponent()
        cacheAuth = UserCache(sharedPreferenceFactory)
        // Stores the phone number through UserCache.
        cacheAuth.saveRetryPhoneNumber(args.otp.phoneNumber)
        otpId = args.otp.otpId
        mechanism = args.otp.mechanism
        val otpStatus = args.otp.otpStatus
        // The lock state from the arguments decides the first UI: the rule-reached block when
        // locked, otherwise a resend countdown.
        isOtpLocked = otpStatus.isLocked
        setUiByMechanism()

        if (isOtpLocked) {
            setUiOtpRuleReached()
        } else {
            startTimerResend(otpStatus)
        }

        // The factory gets an AuthenticationService built on the container's auth client and its
        // own UserCache over a new SharedPreferenceFactory.
        viewModel = ViewModelProvider(
            this,
            OtpViewModelFactory(
                AuthenticationService(Container.clientContainer.authClient),
                UserCache(SharedPreferenceFactory(requireContext()))
            )
        ).get(OtpViewModel::class.java)

        showDescOtp()
        showSoftKeyboard(binding.etOtpInput)
        args.otp.listener.onOpen()
        binding.toolbar.setTitle("")


        JaldezoQrisSdk.eventTracker?.trackEvent("QRIS OTP Opened")
    }

    override fun initEventListener() {
        setupSmsReceiver()
        setupWhatsAppReceiver()

        // Any change that leaves exactly six characters, whether typed or set by a receiver,
        // stores the code and starts verification. A shorter non-empty value hides the error.
        // Clearing the field to empty leaves the error visible.
        binding.etOtpInput.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(editable: Editable?) {
                if(editable.toString().length == MAX_LENGTH_OTP) {
                    event = Event.VERIFY
                    otpValue = editable.toString()
                    args.otp.listener.onOtpSubmitted()
                    verifyOtp()
                } else if(editable.toString().isNotEmpty()) {
                    binding.tvErrorOtpText.visibility = View.GONE
                    binding.tvErrorOtpText.text = ""
                }

                JaldezoQrisSdk.eventTracker?.trackEvent("QRIS OTP Input Clicked")
            }

        })

        binding.toolbar.onBackButtonClick {
            showBottomSheetBack()
        }

        // Tied to viewLifecycleOwner, so the back callback is removed together with this view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ){
            showBottomSheetBack()
        }

        // The SMS resend link opens the channel chooser. The WhatsApp link resends at once on the
        // current channel.
        binding.tvResendOtpTextSms.setOnClickListener {
            goToBottomSheetOtp()
            JaldezoQrisSdk.eventTracker?.trackEvent("QRIS OTP Resent Clicked")
        }

        binding.tvResendOtpTextWhatsapp.setOnClickListener {
            resendOtp(mechanism)
        }

        binding.tvTryAnotherWay.setOnClickListener {
            goToBottomSheetOtp()
        }
    }

    /**
     * Hides the keyboard, then shows the chooser. Each choice stores the channel in mechanism
     * before resending, so later resend links and UI follow it.
     */
    private fun goToBottomSheetOtp() {
        hideKeyboard(this)
        dialogBottomSheetOtp.show(
            requireContext(),
            object : DialogBottomSheetOtp.ButtonCallback {
                override fun onClickSms() {
                    mechanism = SMS
                    resendOtp(mechanism)
                }

                override fun onClickWhatsApp() {
                    mechanism = WHATSAPP
                    resendOtp(mechanism)
                }
            },
            args.otp.phoneNumber
        )
    }

    /**
     * Writes the chosen channel into the resend request held in args, so later resends reuse it.
     * When args.otp.isPhoneNumber is false, the request is converted into a map and the cached
     * accessSessionId is added. WhatsApp resends wait for the notification permission check
     * callback.
     */
    private fun resendOtp(mechanism: OtpMechanism) {
        event = Event.RESEND
        dialogBottomSheetOtp.hideBottomSheet()
        val requestResend = args.otp.requestResend
        requestResend.data.mechanism = mechanism
        var data: Any? = requestResend.data
        if (!args.otp.isPhoneNumber) {
            // Turn the request into a mutable map through a JSON round trip
            val mapAdapter = Moshi.Builder().build().adapter(Map::class.java)
            // KotlinJsonAdapterFactory lets Moshi serialize the Kotlin request object by
            // reflection. A plain Moshi adapter then parses the JSON back into a Map.
            val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Any::class.java).toJson(requestResend.data as Any)
            val model = mapAdapter.fromJson(json) as MutableMap<String, Any>
            model["accessSessionId"] = cacheAuth.accessSessionId
            data = model
        }

        if(mechanism == WHATSAPP) {
            ApOtp.checkPermissionListenerWhatsAppNotification(this) {
                resendOtp(data)
            }
        } else {
            resendOtp(data)
        }
    }

    /**
     * Shows the wait dialog. Each observer that handles the reply hides it again.
     */
    private fun resendOtp(data: Any?) {
        dlgWait.show()
        viewModel.resendOtp(args.otp.urlPathResend, data, args.otp.transactionToken)
    }

    /**
     * Converts milliseconds to a minutes:seconds string without wrapping into hours. For example,
     * 90,000 gives 90 s and "01:30", and 3,725,000 gives 3,725 s and "62:05".
     */
    private fun getTime(milliseconds: Long): String {
        val seconds = milliseconds / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * A one-second timer with a one-second interval. Its tick marks the field and shows the
     * message, and about a second later onFinish clears the input and reopens the keyboard. The
     * message stays until the user types again.
     */
    private fun onErrorOtp(message: String) {
        timerError = object : CountDownTimer(1000, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                binding.etOtpInput.setError(true)
                binding.tvErrorOtpText.text = message
                binding.tvErrorOtpText.visibility = View.VISIBLE
            }

            override fun onFinish() {
                binding.etOtpInput.text?.clear()
                binding.etOtpInput.let {
                    showSoftKeyboard(it)
                }
            }
        }.start()
    }

    /**
     * Tick callback of the lock countdown that starts in the liveOtpSubmitLocked observer.
     */
    internal fun onTickCountdownLock(milliseconds: Long) {
        binding.tvResendOtpCountdownText.text = getString(R.string.jaldezo_sdk_otp_limit_retry, getTime(milliseconds))
    }

    private fun onTickCountdownResend(milliseconds: Long) {
        binding.tvResendOtpCountdownText.text = getString(R.string.jaldezo_sdk_otp_resend_after, getTime(milliseconds)
        )
    }

    /**
     * Cancels and forgets the shared countdown. With no timer set, it does nothing.
     */
    private fun removeTimer() {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    /**
     * Shows the row of the current channel and hides the other.
     */
    private fun setUiByMechanism() {
        binding.llWhatsapp.setVisibleOrGone(mechanism == WHATSAPP)
        binding.llSms.setVisibleOrGone(mechanism == SMS)
    }

    /**
     * Stops any countdown and hides both channel rows, so no resend is offered while locked.
     */
    private fun setUiOtpRuleReached() {
        removeTimer()
        binding.llWhatsapp.setVisibleOrGone(false)
        binding.llSms.setVisibleOrGone(false)
        binding.llErrorRuleOtpReached.setVisibleOrGone(true)
    }

    /**
     * While the countdown runs (isLoading true), the countdown text shows and the channel's resend
     * link hides. When it ends, the reverse is true.
     */
    private fun setUiResend(isLoading: Boolean) {
        setUiByMechanism()
        binding.tvResendOtpCountdownText.setVisibleOrGone(isLoading)
        if (mechanism == WHATSAPP) {
            binding.llResendWhatsapp.setVisibleOrGone(!isLoading)
        } else {
            binding.tvResendOtpTextSms.setVisibleOrGone(!isLoading)
        }
    }

    /**
     * Disables and clears the input. isLoading true shows the countdown and the limit text. False
     * restores the prompt and shows the resend link, but the input stays disabled. If the status
     * was already locked when the countdown ends, the rule-reached block replaces everything.
     */
    internal fun setUiSubmittedLock(isLoading: Boolean) {
        setUiByMechanism()
        binding.etOtpInput.isEnabled = false
        binding.etOtpInput.text?.clear()
        binding.tvErrorOtpText.setVisibleOrGone(false)
        binding.llErrorRuleOtpReached.setVisibleOrGone(false)
        binding.tvResendOtpCountdownText.setVisibleOrGone(isLoading)
        if (mechanism == WHATSAPP) {
            binding.llResendWhatsapp.setVisibleOrGone(!isLoading)
            binding.tvHaveNotReceivedTheCodeWhatsapp.text = if (isLoading) getString(R.string.jaldezo_sdk_otp_limit_error_text) else getString(R.string.jaldezo_sdk_otp_have_not_received_the_code)
        } else {
            binding.tvResendOtpTextSms.setVisibleOrGone(!isLoading)
            binding.tvHaveNotReceivedTheCodeSms.text = if (isLoading) getString(R.string.jaldezo_sdk_otp_limit_error_text) else getString(R.string.jaldezo_sdk_otp_have_not_received_the_code)
        }

        // Applies only on the final call, from the lock timer's onFinish.
        if (isOtpLocked && !isLoading) setUiOtpRuleReached()
    }

    /**
     * For WhatsApp, a literal label is passed. For any other channel, the enum itself is passed
     * and formatted by its toString, for example SMS.
     */
    private fun showDescOtp() {
        binding.tvOtpInputDesc.text = getString(R.string.jaldezo_sdk_otp_input_code,
            when (mechanism){
                WHATSAPP ->  "WhatsApp"
                else -> mechanism
            },
            args.otp.phoneNumber
        )
    }

    /**
     * Rewrites the description and enables and focuses the input before counting. limitRetryIn is
     * in seconds, so 60 gives a 60,000 ms timer starting near "01:00". A null reply or limit gives
     * 0, and the timer finishes at once, showing the resend link.
     */
    private fun startTimerResend(response: OtpStatusResponse?) {
        binding.tvOtpInputDesc.text = if (mechanism == WHATSAPP)
            getString(R.string.jaldezo_sdk_otp_input_code, getString(R.string.jaldezo_sdk_label_contact_us_whatsapp), args.otp.phoneNumber)
        else
            getString(R.string.jaldezo_sdk_otp_input_code, mechanism, args.otp.phoneNumber)

        setUiResend(true)
        binding.etOtpInput.isEnabled = true
        binding.etOtpInput.requestFocus()
        removeTimer()
        countDownTimer = object : CountDownTimer(
            (response?.limitRetryIn ?: 0) * 1_000, countDownInterval
        ) {
            override fun onTick(milliseconds: Long) {
                onTickCountdownResend(milliseconds)
            }

            override fun onFinish() {
                setUiResend(false)
            }
        }.start()
    }

    /**
     * For flows without a phone number, the cached access session id replaces the {sessionId}
     * placeholder in the verify path.
     */
    private fun verifyOtp() {
        dlgWait.show()
        hideKeyboard(this)

        val url = if(args.otp.isPhoneNumber) {
            args.otp.urlPathVerify
        } else {
            args.otp.urlPathVerify.replace(
                "{sessionId}",
                cacheAuth.accessSessionId
            )
        }

        // Turn the request into a map through a JSON round trip
        val mapAdapter = Moshi.Builder().build().adapter(Map::class.java)
        val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Any::class.java).toJson(args.otp.requestVerify.data)
        val data = mapAdapter.fromJson(json) as Map<String, Any>
        // plus returns a new map in which the code under args.otp.keyJsonOtpValue replaces any
        // entry with that key from the request.
        val valid =
            data.plus(
                mapOf(
                    Pair(args.otp.keyJsonOtpValue, otpValue)
                )
            )

        viewModel.verifyOtp(url, valid, otpId, args.otp.transactionToken)
    }

    /**
     * Starts Google Play services SMS Retriever. A matched message is passed to the receiver's
     * callback, which writes the code into the input, and the text watcher then verifies it.
     */
    private fun setupSmsReceiver() {
        val client = SmsRetriever.getClient(requireActivity())

        val task = client.startSmsRetriever()

        task.addOnSuccessListener {
        }

        task.addOnFailureListener {
            // Failed to start SMS Retriever
            Log.d("UserLog", "Error to start SMS Retriever")
        }

        smsBroadcastReceiver = SmsBroadcastReceiver { otp ->
            binding.etOtpInput.setText(otp)
        }

        val smsIntentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        // The receiver requires SmsRetriever.SEND_PERMISSION from senders. From API 33 on, the
        // export flag must be given explicitly when registering.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(smsBroadcastReceiver, smsIntentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            requireActivity().registerReceiver(smsBroadcastReceiver, smsIntentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    /**
     * Accepts local broadcasts of this action and copies their "otp" string extra into the input.
     * A missing extra is ignored.
     */
    private fun setupWhatsAppReceiver() {
        whatsAppReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                intent?.getStringExtra("otp")?.let {
                    binding.etOtpInput.setText(it)
                }
            }
        }
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(whatsAppReceiver, IntentFilter("com.jaldezo.otpreader.action"))
    }

    /**
     * Every reply observer except the two session-id ones hides the wait dialog before acting.
     */
    override fun initObserver() {
        viewModel.liveInvalidToken.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            args.otp.listener.onUnAuthorized()
        })

        viewModel.liveTimeout.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfoWithTitle.showProblem(
                requireContext(),
                getString(R.string.jaldezo_sdk_msg_general_error)
            ) {

            }
        })

        viewModel.liveErrorNetwork.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfoWithTitle.showErrorNetworkDialog(requireContext())
        })

        viewModel.liveVerifyOtp.observe(viewLifecycleOwner, EventObserver {
            removeTimer()
            dlgWait.hide()

            JaldezoQrisSdk.eventTracker?.trackEvent("QRIS OTP Submitted")

            // On success, this screen is popped and the listener gets the reply content, or an
            // empty string if it is null, plus the current otpId.
            findNavController().popBackStack()
            Handler(Looper.getMainLooper()).postDelayed({
                args.otp.listener.onSuccess(it.content ?: "", otpId)
            }, 1)
        })

        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfoWithTitle.showProblem(
                requireContext(),
                getString(R.string.jaldezo_sdk_msg_general_error),
            ){

            }
        })

        viewModel.liveGenericError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            args.otp.listener.onError(it.content ?: "")
        })

        viewModel.liveOtpRequestLock.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfoWithTitle.showRequestOtpTomorrow(
                requireContext()
            )
        })

        viewModel.liveOtpPhoneNumberNotMatch.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            onErrorOtp(getString(R.string.jaldezo_sdk_msg_error_invalid_phone_number))
        })

        viewModel.liveOtpNotMatch.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // Reads the first detail's additionalData entry keyed remainingAttempt, converted with
            // toInt. A value of "2" shows 2 attempts left. If any part is missing, the count is
            // defaultValue, 0.
            val remainingAttempt = it.content?.details?.firstOrNull()?.additionalData?.firstOrNull { detail -> detail?.key == "remainingAttempt" }?.value?.toInt() ?: defaultValue
            onErrorOtp(getString(R.string.jaldezo_sdk_msg_error_invalid_otp, remainingAttempt))
        })

        viewModel.liveOtpExpired.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            onErrorOtp(getString(R.string.jaldezo_sdk_msg_error_expired_otp))
        })

        viewModel.liveOtpSubmitLocked.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // If the status was already locked, the only way forward is the dialog, then leaving.
            // Otherwise a lock countdown starts, and the input stays disabled until it ends.
            if (isOtpLocked) {
                dlgSheetInfoWithTitle.showRequestOtpTomorrow(requireContext()) {
                    backPressed()
                }
            } else {
                setUiSubmittedLock(true)
                // The "retryIn" entry of the first detail's additionalData sets the lock length in
                // seconds: its value times 1000 is the countdown in milliseconds. For example, 90
                // gives 90,000 ms, shown from "01:30". If any part is missing, defaultValue (0) is used.
                val remainingLimitMinute = it.content?.details?.firstOrNull()?.additionalData?.firstOrNull { detail -> detail?.key == "retryIn" }?.value?.toLong() ?: defaultValue.toLong()
                removeTimer()
                countDownTimer = object : CountDownTimer(
                    remainingLimitMinute * 1000, countDownInterval
                ) {
                    override fun onTick(milliseconds: Long) {
                        onTickCountdownLock(milliseconds)
                    }

                    override fun onFinish() {
                        setUiSubmittedLock(false)
                    }
                }.start()
            }
        })

        viewModel.liveSendOtpAttempt.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // The new reference number becomes the code id used by the next verification. It falls
            // back to 0 when absent.
            otpId = it.content?.referenceNumber ?: 0
            isOtpLocked = it.content?.otpStatus?.isLocked!!

            if (isOtpLocked) {
                // When locked, the input is re-enabled, but no resend is offered. Otherwise the
                // host is told and a new countdown starts from the returned status.
                binding.etOtpInput.isEnabled = true
                setUiOtpRuleReached()
            } else {
                args.otp.listener.onResend()
                startTimerResend(it.content!!.otpStatus)
            }
        })

        // A new session id is followed by a request for an access session id.
        viewModel.liveSuccessGenerateSessionId.observe(viewLifecycleOwner, EventObserver {
            viewModel.generateAccessSessionId()
        })

        viewModel.liveSuccessGenerateAccessSessionId.observe(viewLifecycleOwner, EventObserver {
            // The last recorded action is then replayed with the fresh session.
            if(event == Event.VERIFY) {
                verifyOtp()
            } else {
                resendOtp(mechanism)
            }
        })
    }

    /**
     * Stops both timers and unregisters the two receivers that initEventListener registered, so
     * none of them can reach this binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeTimer()
        timerError?.cancel()
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(whatsAppReceiver)
    }
}
