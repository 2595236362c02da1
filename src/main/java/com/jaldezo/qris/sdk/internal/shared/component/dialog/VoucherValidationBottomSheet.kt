/*
 * Builds and shows one bottom sheet from a long list of defaulted parameters. Alias parameters are
 * resolved against their longer-named counterparts first, and only the dialog buttons,
 * description, illustration and sheet style have such aliases. The values are copied onto a new
 * ApBottomSheet, and an optional custom layout is inflated into it. Two listener objects are
 * attached, one for the bottom-bar buttons and one for the dialog buttons. Each button handler
 * dismisses the sheet before running the caller's callback.
 */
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
 * Keeps only the context, so one instance can call show several times, and each call builds a new
 * sheet.
 */
class VoucherValidationBottomSheet (@ActivityContext private val context: Context) {

    /**
     * Every parameter has a default, so callers name only what they change; defaults read from
     * resources are looked up on each call.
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
        // The names the caller gives the parameters above. One that is given is used instead of
        // the parameter it stands for.
        isCancelable: Boolean = true,
        @DrawableRes icon: Int? = null,
        subtitle: String? = null,
        style: BottomSheetStyle? = null,
        primaryBtnText: String? = null,
        secondaryBtnText: String? = null,
        primaryBtnStyle: ButtonStyle? = null,
        secondaryBtnStyle: ButtonStyle? = null,
        primaryBtnClick: (() -> Unit)? = null,
        secondaryBtnClick: (() -> Unit)? = null,
        dismissClick: (() -> Unit)? = null,
    ) {
        // An alias wins when both are given: passing primaryBtnClick and onPrimaryButton runs only
        // primaryBtnClick on a primary tap.
        val onPrimary = primaryBtnClick ?: onPrimaryButton
        val onSecondary = secondaryBtnClick ?: onSecondaryButton
        val onDismiss = dismissClick ?: onDismissed
        ApBottomSheet.make(context)
            .apply {
                this.illustrationVisibility = illustrationVisible
                // The icon alias replaces illustrationRes, but illustrationVisible still decides
                // whether any illustration is shown.
                this.illustration = icon ?: illustrationRes
                this.title = title
                this.description = subtitle ?: description
                this.bottomSheetStyle = style ?: bottomSheetStyle
                this.buttonPrimaryLabel = primaryBtnText ?: buttonPrimaryLabel
                this.buttonSecondaryLabel = secondaryBtnText ?: buttonSecondaryLabel
                // The button styles are assigned only when given; otherwise the sheet keeps its
                // own values, since these two have no non-null defaults here.
                primaryBtnStyle?.let { this.buttonPrimaryStyle = it }
                secondaryBtnStyle?.let { this.buttonSecondaryStyle = it }
                // isCancelable has no longer-named counterpart, so it alone sets isDismissable,
                // with true as the default.
                this.isDismissable = isCancelable
                this.bottomBarVisibility = bottomBarVisible
                // The bottom-bar settings have no aliases and are always copied as passed.
                this.bottomBarStyle = bottomBarStyle
                this.bottomBarBtnPrimaryLabel = bottomBarBtnPrimaryLabel
                this.bottomBarBtnPrimaryType = bottomBarBtnPrimaryType
                this.bottomBarBtnSecondaryStyle = bottomBarBtnSecondaryStyle
                this.bottomBarBtnPrimaryStyle  = bottomBarBtnPrimaryStyle

                if (customViewLayoutId != null) {
                    // The layout is inflated with no parent, so its root's layout_ attributes are
                    // not applied at this point.
                    View.inflate(this@VoucherValidationBottomSheet.context, customViewLayoutId, null).also {
                        this.customViewContainer = it
                        // The init callback receives the inflated view after it has been assigned
                        // to customViewContainer and before show is called.
                        if (customViewInit != null) customViewInit.invoke(it)
                    }
                }

                // This listener serves the bottom-bar buttons, and its dismissal hook calls
                // onPlainDismissed, never onDismissed or dismissClick.
                plainBtnCallback = object : ApBottomSheet.PlainConfirmationListener {
                    override fun onBottomBarBtnPrimary(bottomSheet: ApBottomSheet) {
                        // The sheet is dismissed first, so the caller's action starts only after
                        // dismiss has returned.
                        bottomSheet.dismiss()
                        if (onBottomBarBtnPrimary != null) onBottomBarBtnPrimary.invoke()
                    }

                    override fun onBottomBarBtnSecondary(bottomSheet: ApBottomSheet) {
                        bottomSheet.dismiss()
                        if (onBottomBarBtnSecondary != null) onBottomBarBtnSecondary.invoke()
                    }

                    override fun onDismissed() {
                        if (onPlainDismissed != null) onPlainDismissed.invoke()
                    }
                }

                // This listener serves the dialog buttons and uses the resolved callbacks, so
                // aliases such as dismissClick apply only here.
                dlgBtnCallback = object : ApBottomSheet.DlgConfirmationListener {
                    override fun onDismissed() {
                        if (onDismiss != null) onDismiss.invoke()
                    }

                    override fun onPrimaryButton(bottomSheet: ApBottomSheet) {
                        // Same order as the bottom bar: dismiss, then run the resolved primary
                        // callback, if any.
                        bottomSheet.dismiss()
                        if (onPrimary != null) onPrimary.invoke()
                    }

                    override fun onSecondaryButton(bottomSheet: ApBottomSheet) {
                        bottomSheet.dismiss()
                        if (onSecondary != null) onSecondary.invoke()
                    }
                }
            }.show()
    }
}
