package com.seldara.secretconfig;

import android.os.Handler;
import android.view.Surface;

/**
 * State and callbacks of a view that hosts a surface; subclasses supply the callbacks.
 */
public abstract class SurfaceHost {
    public boolean isReady;
    public Surface surface;
    public Handler handler;

    public abstract void notifyReady();

    public abstract void performHide();

    public abstract void notifyHidden();
}
