/*
 * On each animator frame, either asks the drawable to redraw itself when async updates are
 * ENABLED, or otherwise pushes the animator's absolute value straight into the root layer group's
 * progress on the calling thread.
 */
package com.seldara.secretconfig;

import android.animation.ValueAnimator;

public final class DrawableUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final AnimatedDrawable drawable;
    
    public DrawableUpdateListener(final AnimatedDrawable drawable) {
        this.drawable = drawable;
    }
    
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final AnimatedDrawable drawable = this.drawable;
        final AsyncMode mode = drawable.asyncUpdates;
        // An unset mode counts as AUTOMATIC.
        if ((mode == null ? AsyncMode.AUTOMATIC : mode) == AsyncMode.ENABLED) {
            drawable.invalidateSelf();
            return;
        }
        // With no root layer there is nothing to advance, so the frame is skipped.
        final LayerGroup layer = drawable.rootLayer;
        if (layer != null) {
            layer.setProgress(drawable.animator.getAbsoluteValue());
        }
    }
}
