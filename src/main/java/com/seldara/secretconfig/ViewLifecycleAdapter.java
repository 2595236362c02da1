/*
 * Forwards view lifecycle events to a SurfaceHost, updating its ready flag and posting
 * notifications through the host's handler rather than running them inline.
 */
package com.seldara.secretconfig;

public final class ViewLifecycleAdapter implements ViewLifecycleTracker.ViewLifecycleListener {
    public final SurfaceHost host;

    public ViewLifecycleAdapter(SurfaceHost host) {
        this.host = host;
    }

    @Override
    public final void onReady() {
        // The flag is set outside the lock that onHidden takes, and notifyReady is posted only if
        // a surface already exists.
        host.isReady = true;
        if (host.surface != null) {
            host.handler.post(new Runnable() {
                @Override
                public final void run() {
                    host.notifyReady();
                }
            });
        }
    }

    @Override
    public final void onHidden() {
        synchronized (host) {
            // Before the host is ready, the hide runs at once on the calling thread; once it is
            // ready, notifyHidden is deferred to the handler.
            if (!host.isReady) {
                host.performHide();
            } else {
                host.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        host.notifyHidden();
                    }
                });
            }
        }
    }
}
