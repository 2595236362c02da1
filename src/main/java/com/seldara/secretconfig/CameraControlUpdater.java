/*
 * Keeps a capture options builder and a pending completion handle for camera control updates.
 * setPendingCompleter installs a new completer and, once started, schedules a control task on the
 * camera's executor. It then fails the completer it replaced with a cancellation exception.
 * buildOptions stamps the current completer's hash into the shared config under the lock and
 * returns options built from that config.
 */
package com.seldara.secretconfig;

import java.util.concurrent.Executor;

public final class CameraControlUpdater {
    public final CameraControlSource camera;
    public final Executor executor;
    public CaptureOptions.Builder optionsBuilder = new CaptureOptions.Builder();
    public final Object lock = new Object();
    public final StateObserver stateCallback = new StateObserver(this);
    public FutureAdapter.Completer<Void> pendingCompleter = null;
    /**
     * Stays true when an update arrives before start, marking it as recorded but not yet
     * dispatched.
     */
    public boolean updatePending = false;
    public boolean started = false;

    public CameraControlUpdater(CameraControlSource camera, CameraExecutor executor) {
        this.camera = camera;
        this.executor = executor;
    }

    public final void setPendingCompleter(FutureAdapter.Completer<Void> completer) {
        this.updatePending = true;
        FutureAdapter.Completer<Void> previous = this.pendingCompleter;
        if (previous == null) {
            previous = null;
        }
        this.pendingCompleter = completer;
        // Only after start is a control task submitted; updatePending is then cleared because the
        // update has been handed to the executor.
        if (this.started) {
            CameraControlSource camera = this.camera;
            CameraControlTask task = new CameraControlTask(camera, 1);
            camera.executor.execute(task);
            this.updatePending = false;
        }
        // The replaced completer is failed only after the new one is stored, so anyone waiting on
        // the older update sees it superseded.
        if (previous != null) {
            previous.setException(new CameraControlErrors.OperationCanceledException("Camera2CameraControl was updated with new options."));
        }
    }

    public final CaptureOptions buildOptions() {
        synchronized (this.lock) {
            FutureAdapter.Completer<Void> completer = this.pendingCompleter;
            if (completer != null) {
                // The hash is written into the shared builder's config itself, so it is still
                // present in later builds that run after the completer is cleared.
                this.optionsBuilder.config.insertOption(CaptureOptions.COMPLETER_HASH, Integer.valueOf(completer.hashCode()));
            }
            CaptureOptions.Builder builder = this.optionsBuilder;
            return new CaptureOptions(OptionsBundle.copyOf(builder.config));
        }
    }
}
