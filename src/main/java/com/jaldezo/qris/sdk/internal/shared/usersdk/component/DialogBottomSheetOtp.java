/*
 * Shows a bottom sheet that displays a phone number and lets the user choose SMS or WhatsApp
 * delivery, reporting the choice to a ButtonCallback. show inflates the layout, fills in the
 * number and wires the WhatsApp button and the SMS text view. It then builds and shows a
 * standalone BottomSheetDialog that hideBottomSheet can dismiss. A tap only notifies the callback
 * and does not close the sheet itself.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.component;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.databinding.DlgBottomSheetOtpConfirmBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogBottomSheetOtp extends BottomSheetDialogFragment {


    public interface ButtonCallback {
        void onClickSms();

        void onClickWhatsApp();
    }

    private DlgBottomSheetOtpConfirmBinding binding;
    /**
     * Holds only the dialog from the most recent show call.
     */
    private BottomSheetDialog dialog;
    private ButtonCallback dialogButtonCallback;


    /**
     * Static bridges used by the click lambdas in show.
     */
    public static final void onSmsButtonClick(DialogBottomSheetOtp dialogBottomSheetOtp, View view) {
        handleSmsClick(dialogBottomSheetOtp, view);
    }

    public static final void onWhatsAppButtonClick(DialogBottomSheetOtp dialogBottomSheetOtp, View view) {
        handleWhatsAppClick(dialogBottomSheetOtp, view);
    }

    private final void createAndShowDialog(Context context, View view) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        // 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
        bottomSheetDialog.requestWindowFeature(1);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.getBehavior().setSkipCollapsed(true);
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height, and
        // skipCollapsed avoids a half-open stop while hiding.
        bottomSheetDialog.getBehavior().setState(3);
        this.dialog = bottomSheetDialog;
        // Tapping outside does not dismiss the sheet; it closes through the back key or
        // hideBottomSheet.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
    }

    private static final void handleWhatsAppClick(DialogBottomSheetOtp dialogBottomSheetOtp, View view) {
        Intrinsics.checkNotNullParameter(dialogBottomSheetOtp, "this$0");
        ButtonCallback buttonCallback = dialogBottomSheetOtp.dialogButtonCallback;
        if (buttonCallback != null) {
            buttonCallback.onClickWhatsApp();
        }
    }

    private static final void handleSmsClick(DialogBottomSheetOtp dialogBottomSheetOtp, View view) {
        Intrinsics.checkNotNullParameter(dialogBottomSheetOtp, "this$0");
        ButtonCallback buttonCallback = dialogBottomSheetOtp.dialogButtonCallback;
        // Ignored when no callback is set, which can happen only before show.
        if (buttonCallback != null) {
            buttonCallback.onClickSms();
        }
    }

    public final void hideBottomSheet() {
        DialogInterface dialogInterface = this.dialog;
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    /**
     * Unlike the back sheet, this method does not check isShowing. Every call inflates and shows a
     * new sheet and overwrites dialog, so hideBottomSheet reaches only the sheet from the latest
     * call.
     */
    public final void show(Context context, ButtonCallback buttonCallback, String phoneNumber) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(buttonCallback, "listener");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");

        DlgBottomSheetOtpConfirmBinding inflate = DlgBottomSheetOtpConfirmBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        this.dialogButtonCallback = buttonCallback;


        inflate.btnSendWhatsapp.setOnClickListener(v -> onWhatsAppButtonClick(this, v));


        DlgBottomSheetOtpConfirmBinding dlgBottomSheetOtpConfirmBinding = this.binding;
        if (dlgBottomSheetOtpConfirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The number is shown exactly as passed in; no formatting or masking is applied here.
        dlgBottomSheetOtpConfirmBinding.tvPhoneNumber.setText(phoneNumber);
        DlgBottomSheetOtpConfirmBinding smsBinding = this.binding;
        if (smsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // SMS is triggered by a text view rather than a button, but it is wired the same way.
        smsBinding.tvSendSms.setOnClickListener(v -> onSmsButtonClick(this, v));
        DlgBottomSheetOtpConfirmBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        createAndShowDialog(context, constraintLayout);
    }
}
