/*
 * Wraps a bottom-sheet dialog that the user cannot cancel, showing a title, description, image and
 * optional button label from DialogPopUpViewData. The dialog and binding are built once in init,
 * so show can be called many times on the same instance. Each call rebinds the views and the OK
 * listener. Pressing OK hides the dialog first and then passes the title to the callback that was
 * chosen.
 */
package com.jaldezo.qris.sdk.internal.shared.component.popup

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentDlgInfoPopupBinding
import com.jaldezo.qris.sdk.internal.ui.scanner.viewdata.DialogPopUpViewData
import com.google.android.material.bottomsheet.BottomSheetDialog

class DlgInfoPopup (private val context: Context) {
    private val binding: QrisComponentDlgInfoPopupBinding
    private val dlg: Dialog?


    init {
        dlg = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        dlg?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = QrisComponentDlgInfoPopupBinding.inflate(LayoutInflater.from(context))

        dlg?.setContentView(binding.root)
        dlg?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Taps outside the dialog and the back key do not close it, so OK or hide are the only
        // ways to dismiss it.
        dlg?.setCanceledOnTouchOutside(false)
        dlg?.setCancelable(false)
    }

    fun hide() {
        dlg?.dismiss()
        dlg?.cancel()
    }
    /**
     * buttonClick and btnPrimaryClick are the names other callers give g; a lambda after the
     * parentheses lands in btnPrimaryClick. Whichever is given runs on OK.
     */
    fun show(
        data: DialogPopUpViewData,
        g: ((String) -> Unit)? = null,
        buttonClick: ((String) -> Unit)? = null,
        btnPrimaryClick: ((String) -> Unit)? = null
    ) {
        binding.lblTitleDialogCustom.text = data.title
        binding.lblDescDialogCustom.text = data.desc
        // A null or empty label keeps the button's current text, which may still be left over from
        // an earlier show call.
        if(!data.button.isNullOrEmpty()) binding.btnOk.text = data.button
        binding.ivCustomImage.setImageResource(data.image)
        // The listener is replaced on every show, so only the callbacks from the latest call run.
        binding.btnOk.setOnClickListener {
            hide()
            (g ?: buttonClick ?: btnPrimaryClick)?.invoke(data.title)
        }
        dlg?.show()
    }
}
