/*
 * Builds and shows a configured ApBottomSheet from one call that takes many optional arguments.
 * For each setting, show takes the first non-null alias parameter and otherwise falls back to a
 * default, most of them read from string resources. It applies the settings to a new sheet and may
 * inflate a custom layout into it. It then registers one listener for the bottom-bar buttons and
 * one for the dialog buttons, and shows the sheet last. The class keeps only the activity context,
 * so each call builds and displays its own sheet.
 */
package com.jaldezo.qris.sdk.internal.shared.component.dialog

import android.content.Context
import android.view.View
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.enums.BottomBarStyle
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonType
import dagger.hilt.android.qualifiers.ActivityContext

/**
 * The context is used for the default strings and for inflating the custom view, so it must be an
 * activity context.
 */
internal class DialogBottomSheet(@ActivityContext private val context: Context) {
    /**
     * The default arguments call context.getString on every call, even when an alias parameter
     * replaces the value.
     */
    fun show(
        isIllustrationVisible: Boolean = true,
        illustration: Int = R.drawable.jaldezo_sdk_ic_illustration_error,
        title: String = context.getString(R.string.jaldezo_sdk_error_callback_otp_title),
        isTopTitleVisible: Boolean = false,
        description: String = context.getString(R.string.jaldezo_sdk_lost_connection_error),
        bottomSheetStyle: BottomSheetStyle = BottomSheetStyle.SINGLE,
        buttonPrimaryLabel: String = context.getString(R.string.button_ok),
        buttonSecondaryLabel: String = context.getString(R.string.jaldezo_sdk_cancel),
        isBottomBarVisible: Boolean = false,
        bottomBarStyle: BottomBarStyle = BottomBarStyle.SINGLE,
        bottomBarBtnPrimaryLabel: String = context.getString(R.string.button_ok),
        bottomBarBtnPrimaryType: ButtonType = ButtonType.PRIMARY,
        bottomBarBtnPrimaryStyle: ButtonStyle = ButtonStyle.FILLED,
        customViewId: Int? = null,
        customViewCallback: ((View) -> Unit)? = null,
        onBottomBarBtnPrimary: (() -> Unit)? = null,
        onBottomBarBtnSecondary: (() -> Unit)? = null,
        onPlainDismissed: (() -> Unit)? = null,
        onPrimaryButton: (() -> Unit)? = null,
        onSecondaryButton: (() -> Unit)? = null,
        onDismissed: (() -> Unit)? = null,
        // The names other callers give the parameters above. One that is given is used instead
        // of the parameter it stands for; a lambda after the parentheses is onClose.
        cancelable: Boolean = true,
        isCancellable: Boolean = true,
        showCloseButton: Boolean = false,
        image: Int? = null,
        imageResId: Int? = null,
        resImage: Int? = null,
        iconResId: Int? = null,
        iconSrc: Int? = null,
        icon: Int? = null,
        subtitle: String? = null,
        bodyDescText: String? = null,
        message: String? = null,
        type: BottomSheetStyle? = null,
        style: BottomSheetStyle? = null,
        bottomSheetLayout: BottomSheetStyle? = null,
        headerStyle: BottomSheetStyle? = null,
        firstBtnTitle: String? = null,
        button: String? = null,
        primaryBtnText: String? = null,
        btText1: String? = null,
        labelButton: String? = null,
        ctaText: String? = null,
        textButtonPrimary: String? = null,
        visibilityBtnPrimary: String? = null,
        secondButton: String? = null,
        // The PLAIN sheet's button is its bottom bar's primary button; a label shows the bar.
        btnPrimaryText: String? = null,
        btnPrimaryType: ButtonType? = null,
        btnPrimaryStyle: ButtonStyle? = null,
        callbackBtnPrimary: (() -> Unit)? = null,
        showCustomView: Boolean = true,
        customViewResId: Int? = null,
        callbackCustomViewResId: ((View) -> Unit)? = null,
        onPrimaryButtonClick: (() -> Unit)? = null,
        onPrimaryButtonClicked: (() -> Unit)? = null,
        primaryBtnClick: (() -> Unit)? = null,
        onClickPrimaryBtn: (() -> Unit)? = null,
        onClickButton: (() -> Unit)? = null,
        btAction1: (() -> Unit)? = null,
        okyTextFirst: (() -> Unit)? = null,
        setPositiveButton: (() -> Unit)? = null,
        onSecondaryButtonClick: (() -> Unit)? = null,
        secondaryBtnClick: (() -> Unit)? = null,
        onClickSecondaryBtn: (() -> Unit)? = null,
        okyTextSecond: (() -> Unit)? = null,
        setNegativeButton: (() -> Unit)? = null,
        onDismissClick: (() -> Unit)? = null,
        onDismissListener: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
    ) {
        // The alias wins over the named parameter. For example, customViewResId = 5 with
        // customViewId = 7 gives layout 5.
        val customLayoutId = customViewResId ?: customViewId
        val customLayoutCallback = callbackCustomViewResId ?: customViewCallback
        val onBottomBarPrimary = callbackBtnPrimary ?: onBottomBarBtnPrimary
        // The chain is checked left to right, and onPrimaryButton is used only if every alias is
        // null. For example, btAction1 = a and setPositiveButton = b gives a.
        val onPrimary = onPrimaryButtonClick ?: onPrimaryButtonClicked ?: primaryBtnClick ?: onClickPrimaryBtn
            ?: onClickButton ?: btAction1 ?: okyTextFirst ?: setPositiveButton ?: onPrimaryButton
        val onSecondary = onSecondaryButtonClick ?: secondaryBtnClick ?: onClickSecondaryBtn ?: okyTextSecond
            ?: setNegativeButton ?: onSecondaryButton
        // onPlainDismissed has no alias and is kept apart from this value, because it goes to the
        // other listener.
        val onDismiss = onDismissClick ?: onDismissListener ?: onClose ?: onDismissed
        val bottomSheet = ApBottomSheet.make(activityCtx = context).apply {
            setIllustrationVisibility(isIllustrationVisible)
            // With no image alias set, the illustration falls back to the error drawable.
            setIllustration(image ?: imageResId ?: resImage ?: iconResId ?: iconSrc ?: icon ?: illustration)
            setTitle(title)
            setTopTitleVisibility(isTopTitleVisible)
            // For example, message = "A" with subtitle and bodyDescText null shows "A" in place of
            // the lost-connection text.
            setDescription(subtitle ?: bodyDescText ?: message ?: description)
            setBottomSheetStyle(type ?: style ?: bottomSheetLayout ?: headerStyle ?: bottomSheetStyle)
            // btnPrimaryText sits in the middle of this chain and also sets the bottom-bar label.
            // For example, btnPrimaryText = "Retry" with the three earlier aliases null labels
            // both buttons "Retry".
            setButtonPrimaryLabel(firstBtnTitle ?: button ?: primaryBtnText ?: btnPrimaryText ?: btText1
                ?: labelButton ?: ctaText ?: textButtonPrimary ?: visibilityBtnPrimary ?: buttonPrimaryLabel)
            setButtonSecondaryLabel(secondButton ?: buttonSecondaryLabel)
            // Any non-null btnPrimaryText turns the bar on, even when isBottomBarVisible is false.
            setBottomBarVisibility(isBottomBarVisible || btnPrimaryText != null)
            setBottomBarStyle(bottomBarStyle)
            setBottomBarBtnPrimaryLabel(btnPrimaryText ?: bottomBarBtnPrimaryLabel)
            setBottomBarBtnPrimaryType(btnPrimaryType ?: bottomBarBtnPrimaryType)
            setBottomBarBtnPrimaryStyle(btnPrimaryStyle ?: bottomBarBtnPrimaryStyle)
            // Both flags must be true. For example, cancelable = true with isCancellable = false
            // makes the sheet non-dismissable.
            isDismissable = cancelable && isCancellable
            closeVisibility = showCloseButton
            // A layout id alone does nothing when showCustomView is false; the callback is skipped
            // too.
            if (customLayoutId != null && showCustomView) {
                // The view is inflated with no parent. The callback gets it only after it has been
                // handed to the container.
                val view = View.inflate(this@DialogBottomSheet.context, customLayoutId, null)
                setCustomViewContainer(view)
                customLayoutCallback?.invoke(view)
            }
        }

        // These handlers serve the bottom-bar buttons. Each button dismisses the sheet before
        // running the caller's callback, so the callback runs after dismiss has been requested.
        bottomSheet.setPlainBtnCallback(object : ApBottomSheet.PlainConfirmationListener {
            override fun onBottomBarBtnPrimary(bottomSheet: ApBottomSheet) {
                bottomSheet.dismiss()
                onBottomBarPrimary?.invoke()
            }

            override fun onBottomBarBtnSecondary(bottomSheet: ApBottomSheet) {
                bottomSheet.dismiss()
                onBottomBarBtnSecondary?.invoke()
            }

            // This handler does not call dismiss; it only forwards to onPlainDismissed.
            override fun onDismissed() {
                onPlainDismissed?.invoke()
            }

        })

        // This listener serves the dialog's own buttons and its dismissal, using the values
        // resolved from the aliases above.
        bottomSheet.setDlgBtnCallback(object : ApBottomSheet.DlgConfirmationListener {
            override fun onDismissed() {
                onDismiss?.invoke()
            }

            // dismiss comes first, so the sheet is already closing when onPrimary runs.
            override fun onPrimaryButton(bottomSheet: ApBottomSheet) {
                bottomSheet.dismiss()
                onPrimary?.invoke()
            }

            override fun onSecondaryButton(bottomSheet: ApBottomSheet) {
                bottomSheet.dismiss()
                onSecondary?.invoke()
            }
        })

        // Both listeners are set before show, so handlers are in place from the moment the sheet
        // appears.
        bottomSheet.show()
    }
}
