package com.jaldezo.qris.sdk.internal.shared.component.dialog

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.internal.enums.BottomBarStyle
import com.jaldezo.qris.sdk.internal.enums.BottomSheetStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle
import com.jaldezo.qris.sdk.internal.enums.ButtonType

/**
 * Holds no sheet between calls. Every show() builds and displays a new ApBottomSheet from this
 * context, which also inflates any custom view.
 */
class VoucherValidationBottomSheet (@ActivityContext private val context: Context) {

    /**
     * String defaults are read from the context on each call. All callbacks are optional: with a
     * null one, a button only dismisses the sheet and a dismissal does nothing further.
     */
    fun show(
        illustrationVisible: Boolean = true,
        @DrawableRes illustrationRes: Int = R.drawable.jaldezo_sdk_ic_illustration_error,
        title: String = context.getString(R.string.jaldezo_sdk_error_callback_otp_title),
        description: String = context.getString(R.string.jaldezo_sdk_lost_connection_error),
        bottomSheetStyle: BottomSheetStyle = BottomSheetStyle.HORIZONTAL,
        buttonPrimaryLabel: String = context.getString(R.string.button_ok),
        buttonSecondaryLabel: String = context.getString(R.string.jaldezo_sdk_cancel),
        bottomBarVisible: Boolean = false,
        bottomBarStyle: BottomBarStyle = BottomBarStyle.SINGLE,
        bottomBarBtnPrimaryLabel: String = context.getString(R.string.button_ok),
        bottomBarBtnPrimaryType: ButtonType = ButtonType.PRIMARY,
        bottomBarBtnSecondaryStyle: ButtonStyle = ButtonStyle.OUTLINE,
        bottomBarBtnPrimaryStyle: ButtonStyle = ButtonStyle.FILLED,
        @LayoutRes customViewLayoutId: Int? = null,
        customViewInit: ((View) -> Unit)? = null,
        onBottomBarBtnPrimary: (() -> Unit)? = null,
        onBottomBarBtnSecondary: (() -> Unit)? = null,
        onPlainDismissed: (() -> Unit)? = null,
        onPrimaryButton: (() -> Unit)? = null,
        onSecondaryButton: (() -> Unit)? = null,
        onDismissed: (() -> Unit)? = null,
    ) {
        ApBottomSheet.make(context)
            .apply {
                this.illustrationVisibility = illustrationVisible
                this.illustration = illustrationRes
                this.title = title
                this.description = description
                this.bottomSheetStyle = bottomSheetStyle
                this.buttonPrimaryLabel = buttonPrimaryLabel
                this.buttonSecondaryLabel = buttonSecondaryLabel
                this.bottomBarVisibility = bottomBarVisible
                this.bottomBarStyle = bottomBarStyle
                this.bottomBarBtnPrimaryLabel = bottomBarBtnPrimaryLabel
                this.bottomBarBtnPrimaryType = bottomBarBtnPrimaryType
                this.bottomBarBtnSecondaryStyle = bottomBarBtnSecondaryStyle
                this.bottomBarBtnPrimaryStyle  = bottomBarBtnPrimaryStyle

                // The layout is inflated with no parent, so its root layout params are not
                // applied. customViewInit receives the view after it is set as the container and
                // before show().
                if (customViewLayoutId != null) {
                    View.inflate(context, customViewLayoutId, null).also {
                        this.customViewContainer = it
                        if (customViewInit != null) customViewInit.invoke(it)
                    }
                }

                // Each button handler calls dismiss() before the caller's callback, so a callback
                // that opens another sheet runs after this one's dismissal has been requested.
                plainBtnCallback = object : ApBottomSheet.PlainConfirmationListener {
                    override fun onBottomBarBtnPrimary(bottomSheet: ApBottomSheet) {
                        bottomSheet.dismiss()
                        if (onBottomBarBtnPrimary != null) onBottomBarBtnPrimary.invoke()
                    }

                    override fun onBottomBarBtnSecondary(bottomSheet: ApBottomSheet) {
                        bottomSheet.dismiss()
                        if (onBottomBarBtnSecondary != null) onBottomBarBtnSecondary.invoke()
                    }

                    // Only forwards to the caller. Unlike the button handlers, it does not call
                    // dismiss().
                    override fun onDismissed() {
                        if (onPlainDismissed != null) onPlainDismissed.invoke()
                    }
                }

                // The sheet's own primary and secondary buttons use the same dismiss-then-callback
                // order as the bottom bar.
                dlgBtnCallback = object : ApBottomSheet.DlgConfirmationListener {
                    override fun onDismissed() {
                        if (onDismissed != null) onDismissed.invoke()
                    }

                    override fun onPrimaryButton(bottomSheet: ApBottomSheet) {
                        bottomSheet.dismiss()
                        if (onPrimaryButton != null) onPrimaryButton.invoke()
                    }

                    override fun onSecondaryButton(bottomSheet: ApBottomSheet) {
                        bottomSheet.dismiss()
                        if (onSecondaryButton != null) onSecondaryButton.invoke()
                    }
                }
            }.show()
    }
}
