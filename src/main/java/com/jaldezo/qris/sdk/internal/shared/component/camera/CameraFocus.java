/*
 * SurfaceView overlay holding a focus rectangle. When its surface changes size, it locks the
 * canvas, logs the new width and height with the current focus rectangle to standard output, and
 * posts the canvas back without drawing on it.
 */
package com.jaldezo.qris.sdk.internal.shared.component.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public final class CameraFocus extends SurfaceView {
    /**
     * Starts as all zeros and is never assigned here; getFocusRect hands out this same mutable
     * instance, so whatever a caller writes into it is what the log line prints.
     */
    private final RectF focusRect = new RectF();

    public CameraFocus(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        getHolder().setFormat(-2);
        getHolder().addCallback(new SurfaceHolder.Callback() {
            public void surfaceCreated(SurfaceHolder holder) {

            }

            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Rect rect = new Rect();

                rect.left = (int) (0);
                rect.top = (int) (height);
                rect.right = (int) (width);
                rect.bottom = (int) (0);
                Canvas lockCanvas = holder.lockCanvas();
                System.out.println("OVERLAY FOCUS, SCREEN: width:" + width + " height:" + height + ", FOCUS-> LEFt: " + getFocusRect().left + " TOP:" + getFocusRect().top + " r:" + getFocusRect().right + " b:" + getFocusRect().bottom);
                // Every lockCanvas needs a matching unlockCanvasAndPost before the surface can be
                // locked again.
                holder.unlockCanvasAndPost(lockCanvas);
            }

            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
    }


    public final RectF getFocusRect() {
        return this.focusRect;
    }
}
