/*
 * Builds four WorkManager constraint trackers, for battery charging, battery not low, network
 * state and storage not low, and holds them in final fields. Each tracker gets the application
 * context rather than the passed context and all four share the one task executor, so the caller's
 * context is not kept by the holder.
 */
package com.seldara.secretconfig;

import android.content.Context;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTracker24;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class ComponentHolder {
    /**
     * Holds the battery-not-low tracker.
     */
    public final BatteryNotLowTracker secondaryStore;
    /**
     * Holds the battery-charging tracker, despite the field name.
     */
    public final ConstraintTracker<Boolean> primaryStore;
    /**
     * Holds the network state tracker.
     */
    public final ConstraintTracker<NetworkState> tertiaryStore;
    /**
     * Holds the storage-not-low tracker.
     */
    public final ConstraintTracker<Boolean> quaternaryStore;

    public ComponentHolder(Context context, TaskExecutor taskExecutor) {
        Context applicationContext = context.getApplicationContext();
        BatteryChargingTracker primaryTracker = new BatteryChargingTracker(applicationContext, taskExecutor);
        Context applicationContext2 = context.getApplicationContext();
        BatteryNotLowTracker secondaryTracker = new BatteryNotLowTracker(applicationContext2, taskExecutor);
        Context applicationContext3 = context.getApplicationContext();
        NetworkStateTracker24 tertiaryTracker = new NetworkStateTracker24(applicationContext3, taskExecutor);
        Context applicationContext4 = context.getApplicationContext();
        StorageNotLowTracker quaternaryTracker = new StorageNotLowTracker(applicationContext4, taskExecutor);
        this.primaryStore = primaryTracker;
        this.secondaryStore = secondaryTracker;
        this.tertiaryStore = tertiaryTracker;
        this.quaternaryStore = quaternaryTracker;
    }
}
