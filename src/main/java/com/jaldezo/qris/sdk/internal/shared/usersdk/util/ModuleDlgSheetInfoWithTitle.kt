/*
 * Builds and shows a bottom-sheet info dialog with an optional icon, a title, a message and one
 * confirm button, plus preset variants for network errors, general problems and OTP limits. Each
 * preset fills in resources and delegates to show. Show inflates a fresh binding, wires the
 * confirm click, then hands the root view to createAndShowDialog, which sets dlg; show then copies
 * dlg into a local that the click listener captured. Touching outside never cancels the sheet,
 * while a back-press cancel runs onCancel when one is given.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrissdkDialogSheetInfoBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ModuleDlgSheetInfoWithTitle {

    /**
     * Holds only the most recently created sheet; each confirm button acts on the sheet it was
     * shown in.
     */
    private var dlg: BottomSheetDialog? = null
    private lateinit var binding:QrissdkDialogSheetInfoBinding

    /**
     * Runs synchronously, so dlg is already assigned when show reads it right after this call. The
     * cancel listener is set only for a non-null onCancel.
     */
    private fun createAndShowDialog(context: Context, view: View, onCancel: (() -> Unit)?) {
        dlg =
            BottomSheetDialog(context, com.jaldezo.qris.sdk.R.style.BottomSheetDialogTheme).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(view)
            }
        dlg?.run {
            setCanceledOnTouchOutside(false)
            onCancel?.let { callback ->
                setOnCancelListener {
                    callback.invoke()
                }
            }
            show()
        }
    }

    fun show(
        context: Context,
        iconRes: Int?,
        title: String,
        message: String,
        btnFirstTitle: String,
        onBtnFirstClick: () -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        binding = QrissdkDialogSheetInfoBinding.inflate(LayoutInflater.from(context))
        // A null iconRes hides the image with GONE, so it takes no space in the layout.
        if (iconRes==null){
            binding.imgIcon.visibility = View.GONE
        }else{
            binding.imgIcon.visibility = View.VISIBLE
            binding.imgIcon.setImageResource(iconRes)
        }
        binding.title.text = title
        binding.title.visibility = View.VISIBLE

        binding.labelMsg.text = message
        binding.btnConfirm.text = btnFirstTitle
        // Declared before the listener so the click closure can capture it. It is assigned after
        // the sheet is shown, before any click can happen. This binds the button to its own sheet
        // even if a later show call replaces dlg.
        var sheet: BottomSheetDialog? = null
        // Closes the sheet before running the callback, so the callback can open another sheet.
        binding.btnConfirm.setOnClickListener {
            sheet?.hide()
            sheet?.dismiss()
            onBtnFirstClick()
        }

        // Only one button is used, and the secondary one is always hidden.
        binding.btnSecondary.visibility = View.GONE

        createAndShowDialog(context, binding.root, onCancel)
        sheet = dlg
    }

    /**
     * The retry button only closes the sheet, since its click callback is empty.
     */
    fun showErrorNetworkDialog(context: Context) {
        show(
            context,
            iconRes = R.drawable.jaldezo_sdk_ic_connection_lost,
            title = context.getString(R.string.error_network_title),
            message = context.getString(R.string.error_network_message),
            btnFirstTitle = context.getString(R.string.retry),
            onBtnFirstClick = {},
            onCancel = {}
        )
    }


    fun showProblem(context:Context,message:String, callback: () -> Unit){
        show(
            context,
            iconRes = R.drawable.jaldezo_sdk_ic_illustration_error,
            title = context.getString(R.string.jaldezo_sdk_msg_general_error_title),
            message =message,
            btnFirstTitle = context.getString(R.string.jaldezo_sdk_button_ok),
            onBtnFirstClick = callback,
            onCancel = {
            }
        )
    }

    fun showRequestOtpLimitExceeded(context:Context, title:String){
        show(
            context,
            iconRes = R.drawable.ic_time_waiting,
            title =  title,
            message = context.getString(R.string.jaldezo_sdk_otp_limit_retry_description),
            btnFirstTitle = context.getString(R.string.button_ok),
            onBtnFirstClick = {},
            onCancel = {
            }
        )
    }

    /**
     * Wraps the nullable callback so show always receives a lambda. With null, the button just
     * closes the sheet.
     */
    fun showRequestOtpTomorrow(context:Context, onBtnFirstClick: (() -> Unit)?=null){
        show(
            context,
            iconRes = R.drawable.ic_time_waiting,
            title =   context.getString(R.string.jaldezo_sdk_otp_limit_retry_tomorrow_title),
            message = context.getString(R.string.jaldezo_sdk_otp_limit_retry_tomorrow_description),
            btnFirstTitle = context.getString(R.string.button_ok),
            onBtnFirstClick = {
                onBtnFirstClick?.invoke()
            },
            onCancel = {
            }
        )
    }




}
