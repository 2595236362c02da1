package com.seldara.secretconfig;

public final class ViewLifecycleTracker {
    /**
     * Told when the tracked view becomes ready and when it is hidden.
     */
    public interface ViewLifecycleListener {
        void onReady();

        void onHidden();
    }
}
