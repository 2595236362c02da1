package com.jaldezo.qris.sdk.internal.shared.component.dialog

import android.content.Context
import android.view.View
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.enums.BottomBarStyle
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonType
import dagger.hilt.android.qualifiers.ActivityContext

internal class DialogBottomSheet(@ActivityContext private val context: Context) {
    /**
     * Each call builds a new sheet; default labels are read from the context on every call.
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
    ) {
        val bottomSheet = ApBottomSheet.make(context = context).apply {
            setIllustrationVisibility(isIllustrationVisible)
            setIllustration(illustration)
            setTitle(title)
            setTopTitleVisibility(isTopTitleVisible)
            setDescription(description)
            setBottomSheetStyle(bottomSheetStyle)
            setButtonPrimaryLabel(buttonPrimaryLabel)
            setButtonSecondaryLabel(buttonSecondaryLabel)
            setBottomBarVisibility(isBottomBarVisible)
            setBottomBarStyle(bottomBarStyle)
            setBottomBarBtnPrimaryLabel(bottomBarBtnPrimaryLabel)
            setBottomBarBtnPrimaryType(bottomBarBtnPrimaryType)
            setBottomBarBtnPrimaryStyle(bottomBarBtnPrimaryStyle)
            if (customViewId != null) {
                // Inflated with a null parent, so layout_* attributes on the layout's root are not
                // applied until the sheet adds the view to its container.
                val view = View.inflate(context, customViewId, null)
                setCustomViewContainer(view)
                // Runs after the view is attached to the sheet and before show(), so the caller
                // can bind the custom view's children before it is displayed.
                customViewCallback?.invoke(view)
            }
        }

        // Two listener sets are kept apart: this one serves the bottom-bar buttons and the other
        // serves the sheet's own buttons, each with its own dismiss callback.
        bottomSheet.setPlainBtnCallback(object : ApBottomSheet.PlainConfirmationListener {
            override fun onBottomBarBtnPrimary(bottomSheet: ApBottomSheet) {
                // The sheet is dismissed before the caller's callback runs, so a button with a
                // null callback still closes it.
                bottomSheet.dismiss()
                onBottomBarBtnPrimary?.invoke()
            }

            override fun onBottomBarBtnSecondary(bottomSheet: ApBottomSheet) {
                bottomSheet.dismiss()
                onBottomBarBtnSecondary?.invoke()
            }

            override fun onDismissed() {
                onPlainDismissed?.invoke()
            }

        })

        bottomSheet.setDlgBtnCallback(object : ApBottomSheet.DlgConfirmationListener {
            override fun onDismissed() {
                onDismissed?.invoke()
            }

            override fun onPrimaryButton(bottomSheet: ApBottomSheet) {
                bottomSheet.dismiss()
                onPrimaryButton?.invoke()
            }

            override fun onSecondaryButton(bottomSheet: ApBottomSheet) {
                bottomSheet.dismiss()
                onSecondaryButton?.invoke()
            }
        })

        // Shown only after both listeners are attached, so every button tap is routed.
        bottomSheet.show()
    }
}
