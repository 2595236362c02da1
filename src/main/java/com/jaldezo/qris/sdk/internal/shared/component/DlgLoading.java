/*
 * Holds one title-less Dialog showing a custom loading layout on a transparent window that does
 * not close on outside touches; show displays it and hide closes it.
 */
package com.jaldezo.qris.sdk.internal.shared.component;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.jaldezo.qris.sdk.R;

public final class DlgLoading {
   private final Context context;
   private final Dialog dlg;

   public final void show() {
      if(this.dlg != null) {
         this.dlg.show();
      }

   }

   /**
    * Calls dismiss and then cancel; the null checks are there because both calls go through the
    * field.
    */
   public final void hide() {
      if(this.dlg != null) {
         this.dlg.dismiss();
      }

      if(this.dlg != null) {
         this.dlg.cancel();
      }

   }

   public DlgLoading(Context context) {
      super();
      this.context = context;
      Dialog dialog = new Dialog(this.context);
      dialog.requestWindowFeature(1);
      dialog.setContentView(R.layout.qris_component_dlg_custom_loading);
      Window window = dialog.getWindow();
      if(window != null) {
         window.setBackgroundDrawableResource(android.R.color.transparent);
      }

      // Only outside touches are blocked; the back key can still cancel the dialog unless
      // setCancelable(false) is called.
      dialog.setCanceledOnTouchOutside(false);
      this.dlg = dialog;
   }
}
