/*
 * Wraps a plain, title-less Dialog that shows the wait layout. The dialog is built once in the
 * constructor and then shown or hidden with show and hide.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.component;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.jaldezo.qris.sdk.R;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleDlgWait {

    private final Context context;
    private final Dialog dlg;

    /**
     * The dialog is created here, so the context must be able to host a dialog window, such as an
     * Activity.
     */
    public ModuleDlgWait(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        Dialog dialog = new Dialog(context);
        this.dlg = dialog;
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.qrissdk_dlg_wait);
        // Outside taps do not close it; the back key still can, because cancelable is left at its
        // default.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // android.R.color.transparent
            window.setBackgroundDrawableResource(17170445);
        }
    }

    public final void hide() {
        Dialog dialog = this.dlg;
        if (dialog != null) {
            // hide first dismisses the dialog and then cancels it. Calling hide while the dialog
            // is not showing is allowed.
            dialog.dismiss();
        }
        Dialog dialogToCancel = this.dlg;
        if (dialogToCancel != null) {
            dialogToCancel.cancel();
        }
    }



    public final void show() {
        Dialog dialog = this.dlg;
        if (dialog != null) {
            dialog.show();
        }
    }
}
