/*
 * Runs one of several unrelated tasks, chosen by the type code given at construction, and casts
 * its two stored arguments to whatever that case needs. Cases 0 to 11 each expect a fixed pair of
 * argument types. Their work ranges from detaching camera use cases and running image processing
 * to notifying callbacks and adding or removing listeners. Any other code falls to the default,
 * which attaches or queues a tracked request. Each type code must be paired with arguments of the
 * matching types, or run fails with a ClassCastException.
 */
package com.seldara.secretconfig;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.facebook.internal.FetchedAppSettingsManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object arg1;
    public final Object arg2;

    public DispatchRunnable(int type, Object obj, Object obj2) {
        this.type = type;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final void run() {
        // Used only by type 1, where it becomes true when no camera device is open; that condition
        // is checked before the camera moves to state 1.
        boolean z = false;
        switch (type) {
            // Type 0 hands the payload straight to the receiver.
            case 0:
                ((EventReceiver) this.arg1).receive((EventPayload) this.arg2);
                return;
            // Type 1 detaches each listed use case that is still attached and collects its id for
            // the log line. Ids that are not attached are skipped, so a list of already detached
            // use cases does nothing.
            case 1:
                CameraImpl camera = (CameraImpl) this.arg1;
                List<CameraImpl.UseCaseInfo> list = (List<CameraImpl.UseCaseInfo>) this.arg2;
                camera.getClass();
                ArrayList arrayList = new ArrayList();
                boolean previewDetached = false;
                for (CameraImpl.UseCaseInfo info : list) {
                    if (camera.attachState.isAttached(info.getUseCaseId())) {
                        UseCaseAttachState attachState = camera.attachState;
                        String id = info.getUseCaseId();
                        attachState.attachedUseCases.remove(id);
                        arrayList.add(info.getUseCaseId());
                        if (info.getUseCaseType() == PreviewUseCase.class) {
                            previewDetached = true;
                        }
                    }
                }
                // The camera updates its sessions or considers closing only when at least one use
                // case was actually detached.
                if (!arrayList.isEmpty()) {
                    camera.debugLog("Use cases [" + TextUtils.join(", ", arrayList) + "] now DETACHED for camera", (Throwable) null);
                    if (previewDetached) {
                        camera.cameraControl.previewControl.getClass();
                    }
                    camera.onUseCasesChanged();
                    // With no active configs, the session control is marked inactive instead of
                    // rebuilding the session config.
                    if (camera.attachState.getActiveConfigs().isEmpty()) {
                        camera.cameraControl.sessionControl.active = false;
                    } else {
                        camera.updateSessionConfig();
                    }
                    // Once nothing is attached, the session is cleared and the camera is closed
                    // according to its state. Otherwise the remaining use cases are refreshed, and
                    // a capture session is reopened only in state 4.
                    if (camera.attachState.getAttachedConfigs().isEmpty()) {
                        camera.cameraControl.clearSessionConfig();
                        camera.resetCaptureSession();
                        camera.cameraControl.setActive(false);
                        camera.captureSession = camera.newCaptureSession();
                        camera.debugLog("Closing camera.", (Throwable) null);
                        // Ordinal 1 requires that no device is open and just sets state 1.
                        // Ordinals 3 and 4 go to state 6 and close the device. Ordinals 2 and 6
                        // cancel any pending reopen. Any other value is logged and ignored.
                        int v = EnumOrdinals.ordinalOf(camera.state);
                        if (v != 1) {
                            if (v != 2) {
                                if (v == 3 || v == 4) {
                                    camera.setState(6);
                                    camera.closeCamera();
                                    return;
                                }
                                if (v != 6) {
                                    camera.debugLog("close() ignored due to being in state: ".concat(StateNames.nameOf(camera.state)), (Throwable) null);
                                    return;
                                }
                            }
                            boolean canceled = camera.stateCallback.cancelReopen();
                            camera.setState(6);
                            // The close is finished here only when a reopen was actually canceled,
                            // and the session must already be released.
                            if (canceled) {
                                CheckUtils.checkState((String) null, camera.isSessionReleased());
                                camera.finishClose();
                            }
                        } else {
                            if (camera.cameraDevice == null) {
                                z = true;
                            }
                            CheckUtils.checkState((String) null, z);
                            camera.setState(1);
                        }
                        return;
                    }
                    camera.refreshAttachedUseCases();
                    camera.resetCaptureSession();
                    if (camera.state == 4) {
                        camera.openCaptureSession();
                        return;
                    }
                    return;
                }
                return;
            // Type 2 processes the request on the calling thread, then posts either the image or
            // an error to the callback on the main thread.
            case 2:
                ImageProcessingNode processingNode = (ImageProcessingNode) this.arg1;
                ImageProcessingNode.Request request = (ImageProcessingNode.Request) this.arg2;
                processingNode.getClass();
                ProcessingCallback callback = request.getCallback();
                try {
                    request.getCallback().getClass();
                    androidx.camera.core.d image = processingNode.process(request);
                    MainThreadExecutors.mainThread().execute(new TaskRunnable(4, callback, image));
                    return;
                } catch (ProcessingException e) {
                    MainThreadExecutors.mainThread().execute(new ErrorRunnable(4, callback, e));
                    return;
                } catch (OutOfMemoryError e2) {
                    ProcessingException exception = new ProcessingException("Processing failed due to low memory.", e2);
                    MainThreadExecutors.mainThread().execute(new ErrorRunnable(4, callback, exception));
                    return;
                } catch (RuntimeException e3) {
                    ProcessingException exception2 = new ProcessingException("Processing failed.", e3);
                    MainThreadExecutors.mainThread().execute(new ErrorRunnable(4, callback, exception2));
                    return;
                }
            // Type 3 unregisters the listener, and type 4 appends the item to the queue.
            case 3:
                ListenerRegistry registry = (ListenerRegistry) this.arg1;
                registry.listeners.remove((RegistryListener) this.arg2);
                return;
            case 4:
                CallbackQueue queue = (CallbackQueue) this.arg1;
                queue.items.add((CallbackQueue.Item) this.arg2);
                return;
            // Type 5 logs the violation under the fragment strict-mode tag and then rethrows it,
            // so this case never returns normally.
            case 5:
                String location = (String) this.arg1;
                PolicyViolation violation = (PolicyViolation) this.arg2;
                StrictModeChecker.Policy policy = StrictModeChecker.defaultPolicy;
                NullChecks.checkParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + location, violation);
                throw violation;
            // Type 6 runs under the worker's monitor. Depending on a flag, it either sets the
            // worker's future to a new result or chains that future to the inner one.
            case 6:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.arg1;
                PendingResult innerFuture = (PendingResult) this.arg2;
                NullChecks.checkParameter(constraintTrackingWorker, "this$0");
                NullChecks.checkParameter(innerFuture, "$innerFuture");
                synchronized (constraintTrackingWorker.s) {
                    if (constraintTrackingWorker.t) {
                        ResultFuture<androidx.work.c.a> future = constraintTrackingWorker.u;
                        NullChecks.checkExpression(future, "future");
                        String tag = WorkerTags.TAG;
                        future.set(new androidx.work.c.a.b());
                    } else {
                        constraintTrackingWorker.u.setFuture(innerFuture);
                    }
                    UnitValue unit = UnitValue.INSTANCE;
                }
                return;
            // Type 7 first calls each paired callback with its paired value. It then calls each
            // callback in the list held by the requests object, passing that object.
            case 7:
                ArrayList callbacks = (ArrayList) this.arg1;
                com.facebook.j requests = (com.facebook.j) this.arg2;
                NullChecks.checkParameter(callbacks, "$callbacks");
                NullChecks.checkParameter(requests, "$requests");
                Iterator it = callbacks.iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    com.facebook.g.b graphCallback = (com.facebook.g.b) pair.first;
                    Object obj = pair.second;
                    NullChecks.checkExpression(obj, "pair.second");
                    graphCallback.b((com.facebook.k) obj);
                }
                for (com.facebook.j.a batchCallback : (ArrayList<com.facebook.j.a>) requests.r) {
                    batchCallback.b(requests);
                }
                return;
            // Type 8 passes the event and the button text to the click tracker, together with an
            // empty float array.
            case 8:
                String queriedEvent = (String) this.arg1;
                String buttonText = (String) this.arg2;
                NullChecks.checkParameter(queriedEvent, "$queriedEvent");
                NullChecks.checkParameter(buttonText, "$buttonText");
                HashSet trackedEvents = ClickEventTracker.trackedEvents;
                ClickEventTracker.Companion.processEvent(queriedEvent, buttonText, new float[0]);
                return;
            // Type 9 queries app settings for the id on the current thread, then posts the result
            // to the fragment on its activity's UI thread.
            case 9:
                String appId = (String) this.arg1;
                SettingsFragment fragment = (SettingsFragment) this.arg2;
                int requestCode = SettingsFragment.REQUEST_CODE;
                NullChecks.checkParameter(appId, "$appId");
                NullChecks.checkParameter(fragment, "this$0");
                fragment.getActivity().runOnUiThread(new TaskRunnable(8, fragment, FetchedAppSettingsManager.queryAppSettings(appId, false)));
                return;
            // Type 10 applies the pair's two values to the updater, first value first.
            case 10:
                StateUpdater updater = (StateUpdater) this.arg1;
                ValuePair values = (ValuePair) this.arg2;
                UpdateConfig config = StateUpdater.DEFAULT_CONFIG;
                updater.getClass();
                updater.update(values.first, values.second);
                return;
            // Type 11 requires the handler to be a ViewHandlerImpl.
            case 11:
                ViewHandler handler = (ViewHandler) this.arg1;
                View view = (View) this.arg2;
                ((ViewHandlerImpl) handler).handleView(view);
                return;
            // Any other type holds the lock on the active-request map. The request is queued as
            // pending unless its key is already active and attaching it succeeds.
            default:
                RequestTracker tracker = (RequestTracker) this.arg1;
                TrackedRequest trackedRequest = (TrackedRequest) this.arg2;
                synchronized (tracker.activeRequests) {
                    if (!tracker.activeRequests.containsKey(trackedRequest.getKey()) || !tracker.tryAttach(trackedRequest)) {
                        tracker.pendingRequests.add(trackedRequest);
                    }
                }
                return;
        }
    }
}
