package com.seldara.secretconfig;

import android.content.Context;

public final class ComponentHolder {
    public final SecondaryTracker secondaryStore;
    public final StateTracker<Boolean> primaryStore;
    public final StateTracker<TrackedState> tertiaryStore;
    public final StateTracker<Boolean> quaternaryStore;

    /**
     * All four trackers share taskExecutor. Each one receives the application context rather than
     * context, so passing an Activity does not tie the trackers to it.
     */
    public ComponentHolder(Context context, TaskExecutor taskExecutor) {
        Context applicationContext = context.getApplicationContext();
        PrimaryTracker primaryTracker = new PrimaryTracker(applicationContext, taskExecutor);
        Context applicationContext2 = context.getApplicationContext();
        SecondaryTracker secondaryTracker = new SecondaryTracker(applicationContext2, taskExecutor);
        Context applicationContext3 = context.getApplicationContext();
        String tag = TertiaryTrackerDefaults.tag;
        TertiaryTracker tertiaryTracker = new TertiaryTracker(applicationContext3, taskExecutor);
        Context applicationContext4 = context.getApplicationContext();
        QuaternaryTracker quaternaryTracker = new QuaternaryTracker(applicationContext4, taskExecutor);
        // Fields are assigned only after all four trackers are built, so a tracker constructor
        // that throws leaves no partly filled holder.
        this.primaryStore = primaryTracker;
        this.secondaryStore = secondaryTracker;
        this.tertiaryStore = tertiaryTracker;
        this.quaternaryStore = quaternaryTracker;
    }
}
