/*
 * Lazily installs a React Native CSS background drawable on a view and forwards alpha changes to
 * it. ensureBackgroundDrawable creates the drawable once and keeps it in a field, combining it
 * with any background the view already had, and setAlpha goes through it so the drawable exists
 * before its alpha is set.
 */
package com.seldara.secretconfig;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.facebook.react.uimanager.drawable.CSSBackgroundDrawable;

import java.util.WeakHashMap;

public final class BackgroundHelper {
    public CSSBackgroundDrawable backgroundDrawable;
    public View view;

    public BackgroundHelper(View view) {
        this.view = view;
    }

    public final CSSBackgroundDrawable ensureBackgroundDrawable() {
        if (this.backgroundDrawable == null) {
            this.backgroundDrawable = new CSSBackgroundDrawable(this.view.getContext());
            final View view = this.view;
            final Drawable background = view.getBackground();
            // Clearing first means the later setBackground call has no previous background to
            // release.
            view.setBackground(null);
            if (background == null) {
                this.view.setBackground(this.backgroundDrawable);
            } else {
                // Layer the new drawable under the existing background.
                LayerDrawable cd = new LayerDrawable(new Drawable[]{this.backgroundDrawable, background});
                this.view.setBackground(cd);
            }
        }
        return this.backgroundDrawable;
    }

    public final void setAlpha(int alpha) {
        // A zero alpha with no drawable yet is skipped, so fading to zero never forces the
        // drawable to be created.
        if (alpha != 0 || this.backgroundDrawable != null) {
            CSSBackgroundDrawable drawable = ensureBackgroundDrawable();
            drawable.setAlpha(alpha);
            // Requests a redraw so the new alpha shows.
            drawable.invalidateSelf();
        }
    }
}
