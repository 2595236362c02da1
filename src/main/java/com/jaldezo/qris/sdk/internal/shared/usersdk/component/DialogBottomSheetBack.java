/*
 * Shows a two-button bottom sheet and reports which button was pressed to a caller-supplied
 * ButtonCallback. show inflates the layout, wires both buttons, and then builds its own
 * BottomSheetDialog rather than using the fragment's dialog; hideBottomSheet later dismisses that
 * stored dialog. Pressing a button only notifies the callback and leaves the sheet open, so the
 * caller closes it with hideBottomSheet.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.component;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.databinding.DlgBottomSheetBackQrisBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogBottomSheetBack extends BottomSheetDialogFragment {
    private DlgBottomSheetBackQrisBinding binding;
    /**
     * The last dialog built by show. It is kept after dismissal and is used both by the check in
     * show and by hideBottomSheet.
     */
    private BottomSheetDialog dialog;
    private ButtonCallback dialogButtonCallback;

    public interface ButtonCallback {
        void onClickPrimary();

        void onClickSecondary();
    }

    /**
     * Static bridges called from the click lambdas; each one forwards to the private handler for
     * its button.
     */
    public static final void onSecondaryButtonClick(DialogBottomSheetBack dialogBottomSheetBack, View view) {
        handleSecondaryClick(dialogBottomSheetBack, view);
    }

    public static final void onPrimaryButtonClick(DialogBottomSheetBack dialogBottomSheetBack, View view) {
        handlePrimaryClick(dialogBottomSheetBack, view);
    }

    private final void createAndShowDialog(Context context, View view) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        // Feature 1 is Window.FEATURE_NO_TITLE. It removes the title bar, and it has to be
        // requested before setContentView.
        bottomSheetDialog.requestWindowFeature(1);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.getBehavior().setSkipCollapsed(true);
        // State 3 is BottomSheetBehavior.STATE_EXPANDED. Together with skipCollapsed, the sheet
        // opens at full height and skips the collapsed step when it hides.
        bottomSheetDialog.getBehavior().setState(3);
        this.dialog = bottomSheetDialog;
        // Tapping outside does nothing, so the sheet closes only through hideBottomSheet or the
        // back key.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.show();
    }

    private static final void handlePrimaryClick(DialogBottomSheetBack dialogBottomSheetBack, View view) {
        Intrinsics.checkNotNullParameter(dialogBottomSheetBack, "this$0");
        ButtonCallback buttonCallback = dialogBottomSheetBack.dialogButtonCallback;
        // A null callback is ignored. show always sets a callback before it wires the listeners.
        if (buttonCallback != null) {
            buttonCallback.onClickPrimary();
        }
    }

    private static final void handleSecondaryClick(DialogBottomSheetBack dialogBottomSheetBack, View view) {
        Intrinsics.checkNotNullParameter(dialogBottomSheetBack, "this$0");
        ButtonCallback buttonCallback = dialogBottomSheetBack.dialogButtonCallback;
        if (buttonCallback != null) {
            buttonCallback.onClickSecondary();
        }
    }

    public final void hideBottomSheet() {
        DialogInterface dialogInterface = this.dialog;
        // Does nothing if show has never built a dialog.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    public final void show(Context context, ButtonCallback buttonCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(buttonCallback, "listener");
        Dialog dialog = this.dialog;
        // Only build a new sheet when none is currently showing
        if (dialog == null || !(dialog == null || dialog.isShowing())) {
            DlgBottomSheetBackQrisBinding inflate = DlgBottomSheetBackQrisBinding.inflate(LayoutInflater.from(context));
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            this.binding = inflate;
            this.dialogButtonCallback = buttonCallback;

            inflate.btnPrimary.setOnClickListener(v -> onPrimaryButtonClick(this, v));

            DlgBottomSheetBackQrisBinding secondaryBinding = this.binding;
            if (secondaryBinding == null) {
                // Guard for an unset binding. It cannot trigger here because binding was assigned
                // just above.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            secondaryBinding.btnSecondary.setOnClickListener(v -> onSecondaryButtonClick(this, v));
            DlgBottomSheetBackQrisBinding dlgBottomSheetBackQrisBinding = this.binding;
            if (dlgBottomSheetBackQrisBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = dlgBottomSheetBackQrisBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            createAndShowDialog(context, constraintLayout);
        }
    }
}
