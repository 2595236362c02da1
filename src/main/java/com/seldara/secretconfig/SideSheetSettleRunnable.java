/*
 * When run, reads the sheet view from the stored SideSheetBehavior and, only if that view is not
 * null, passes it with the stored state back to the behavior.
 */
package com.seldara.secretconfig;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSettleRunnable implements Runnable {
	public final SideSheetBehavior behavior;
	public final int state;
	
	public SideSheetSettleRunnable(final SideSheetBehavior behavior, final int state) {
		this.behavior = behavior;
		this.state = state;
	}
	
	@Override
	public final void run() {
		View sheet = (View) behavior.C.get();
		if (sheet != null) {
			behavior.z(state, sheet, false);
		}
	}
}
