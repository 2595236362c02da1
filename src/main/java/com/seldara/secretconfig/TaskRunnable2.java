/*
 * A single Runnable carries one of many deferred actions, selected by kind, with instance and data
 * cast to the types that action expects; a wrong pairing fails with ClassCastException when run.
 * Most kinds just forward data to a listener or callback on whatever thread runs the task. The
 * longer cases wait for a surface's termination, notify table observers, reschedule a
 * view-indexing timer, deliver category results once, and collect views whose removal should be
 * dispatched.
 */
package com.seldara.secretconfig;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public final class TaskRunnable2 implements Runnable {
    /**
     * Values 0 to 12 each select a case, and any other value, including a negative one, runs the
     * view-removal default.
     */
    public final int kind;
    public final Object instance;
    public final Object data;

    public TaskRunnable2(int kind, Object instance, Object data) {
        this.instance = instance;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                PlaybackController controller = (PlaybackController) instance;
                VideoSource currentVideo = (VideoSource) data;
                controller.setCurrentVideo(currentVideo);
                return;
            }
            case 1: {
                ErrorSource.ErrorListener listener = (ErrorSource.ErrorListener) instance;
                listener.onError();
                return;
            }
            case 2: {
                CaptureSessionCallbacks.ExecutorCallback captureSessionCallback = (CaptureSessionCallbacks.ExecutorCallback) instance;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) data;
                // Hands the session to the wrapped callback's onReady on the thread running this
                // task.
                captureSessionCallback.callback.onReady(cameraCaptureSession);
                return;
            }
            case 3: {
                ResultConsumer resultListener = (ResultConsumer) instance;
                Surface surface = (Surface) data;
                int count = CameraSurfaceRequest.requestCount;
                resultListener.accept(new SurfaceResult(3, surface));
                return;
            }
            case 4: {
                PendingSurface surface = (PendingSurface) instance;
                String tagInfo = (String) data;
                Size size = PendingSurface.SIZE_UNDEFINED;
                try {
                    // Blocks this thread until the surface's termination future finishes; normal
                    // completion decrements the shared in-use count and logs both counts.
                    surface.terminationFuture.get();
                    surface.logCounts(PendingSurface.USED_COUNT.decrementAndGet(), PendingSurface.TOTAL_COUNT.get(), "Surface terminated");
                    return;
                } catch (Exception e) {
                    // Any failure of the future is logged with the text in data shown as its stack
                    // trace, then rethrown as IllegalArgumentException, with closed and useCount
                    // read together under the surface's lock.
                    CameraLog.debug("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + tagInfo);
                    synchronized (surface.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.closed, surface.useCount), e);
                    }
                }
            }
            case 5: {
                androidx.camera.view.e pv = (androidx.camera.view.e) instance;
                CameraSurfaceRequest currentSurfaceRequest = (CameraSurfaceRequest) data;
                CameraSurfaceRequest surfaceRequest = pv.h;
                // This is a reference check: both fields are cleared only when they still hold
                // this same request, so a newer request stored meanwhile is kept.
                if (surfaceRequest != null && surfaceRequest == currentSurfaceRequest) {
                    pv.h = null;
                    pv.g = null;
                }
                androidx.camera.view.c.a surfaceListener = pv.l;
                // The listener is released and then cleared, so a later run finds nothing left to
                // release.
                if (surfaceListener != null) {
                    ((SurfaceReleaseCallback) surfaceListener).release();
                    pv.l = null;
                }
                return;
            }
            case 6: {
                InvalidationClient client = (InvalidationClient) instance;
                String[] tables = (String[]) data;
                int callbackId = InvalidationClient.InvalidationCallback.CALLBACK_ID;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                TableObserverRegistry tracker = client.invalidationTracker;
                // Observers get a copy of the table names, not the array passed in as data.
                String[] tableNames = (String[]) Arrays.copyOf(tables, tables.length);
                Intrinsics.checkNotNullParameter(tableNames, "tables");
                // Holds the observer map's lock for the whole walk; RemoteObserver entries are
                // skipped, and every other observer gets notifyTables.
                synchronized (tracker.observerMap) {
                    ObserverMap.EntryIterator iterator = (ObserverMap.EntryIterator) tracker.observerMap.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        TableObserverRegistry.Observer key = (TableObserverRegistry.Observer) entry.getKey();
                        TableObserverRegistry.ObserverWrapper value = (TableObserverRegistry.ObserverWrapper) entry.getValue();
                        if (!(key instanceof InvalidationClient.RemoteObserver)) {
                            value.notifyTables(tableNames);
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            case 7: {
                Runnable runnable = (Runnable) instance;
                ObjectChecks.ensureType(data);
                Intrinsics.checkNotNullParameter(runnable, "$command");
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            }
            case 8: {
                WorkDataRepository repository = (WorkDataRepository) instance;
                List list = (List) data;
                // Inserts the whole list through the repository's dao on the thread that runs this
                // task.
                repository.dao.insert(list);
                return;
            }
            case 9: {
                ViewIndexer indexer = (ViewIndexer) instance;
                TimerTask timerTask = (TimerTask) data;
                String tag = ViewIndexer.TAG;
                // If the crash shield has already flagged ViewIndexer, nothing is done; otherwise
                // any Throwable escaping the block goes to the shield instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(ViewIndexer.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(indexer, "this$0");
                        Intrinsics.checkNotNullParameter(timerTask, "$indexingTask");
                        try {
                            Timer timer = indexer.indexingTimer;
                            // An existing timer is cancelled and replaced, because a cancelled
                            // java.util.Timer accepts no new tasks; previousDigest is cleared
                            // before the new schedule starts.
                            if (timer != null) {
                                timer.cancel();
                            }
                            indexer.previousDigest = null;
                            Timer newTimer = new Timer();
                            // Runs the task at once and then every 1000 ms. A TimerTask that was
                            // already scheduled makes this throw IllegalStateException, which the
                            // catch below logs.
                            newTimer.scheduleAtFixedRate(timerTask, 0L, 1000L);
                            indexer.indexingTimer = newTimer;
                            return;
                        } catch (Exception e) {
                            Log.e(ViewIndexer.TAG, "Error scheduling indexing job", e);
                            return;
                        }
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(throwable, ViewIndexer.class);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 10: {
                MessageBus.Listener listener = (MessageBus.Listener) instance;
                String message = (String) data;
                listener.onMessage(message);
                return;
            }
            case 11: {
                EntryCollector collector = (EntryCollector) instance;
                SourceItem item = (SourceItem) data;
                EntryFactory factory = EntryCollector.DEFAULT_FACTORY;
                CollectedEntry entry = collector.createEntry(item);
                // A null result from createEntry adds nothing.
                if (entry != null) {
                    collector.entries.add(entry);
                    return;
                }
                return;
            }
            case 12: {
                CategoryRequest request = (CategoryRequest) instance;
                List categories = (List) data;
                try {
                    // A RuntimeException while building or delivering the success result is
                    // reported as error code "others" with its message. The field is cleared in
                    // every case, so this request cannot deliver a second result.
                    request.resultCallback.invoke(CategoryResults.success(categories, request.options, request.context));
                } catch (RuntimeException e) {
                    request.resultCallback.invoke(CategoryResults.error("others", e.getMessage()));
                } finally {
                    request.resultCallback = null;
                }
                return;
            }
            default: {
                RemovalAnimationManager manager = (RemovalAnimationManager) instance;
                WeakReference<RemovalAnimationManager> weakThis = (WeakReference<RemovalAnimationManager>) data;
                // Runs only while the weak reference still holds its manager and pendingTags is
                // not null.
                if (weakThis.get() != null && manager.pendingTags != null) {
                    // For each pending view, find its topmost ancestor marked for removal
                    HashSet<Integer> hashSet = new HashSet<>();
                    for (Integer intValue : manager.pendingTags) {
                        int tag = intValue;
                        View view = manager.resolvedViews.get(tag);
                        if (view == null) {
                            // A view not yet cached is resolved and stored in resolvedViews, and a
                            // tag that fails to resolve is skipped.
                            try {
                                view = manager.viewManager.resolveView(tag);
                                manager.resolvedViews.put(tag, view);
                            } catch (ViewResolutionException e) {
                                continue;
                            }
                        }
                        int topmostTag = -1;
                        // Walks from the view up through its parents, remembering the highest one
                        // marked ToRemove. Meeting a Disappearing view stops the walk with nothing
                        // recorded, while reaching a parent that is not a View records that
                        // highest id. For example, pending 7 with parent 5 and grandparent 3 both
                        // ToRemove under a plain root records 3; if 5 were Disappearing instead, 7
                        // adds nothing.
                        while (true) {
                            if (view == null) {
                                break;
                            } else if (manager.viewStates.get(view.getId()) == RemovalAnimationManager.ViewState.Disappearing) {
                                break;
                            } else {
                                if (manager.viewStates.get(view.getId()) == RemovalAnimationManager.ViewState.ToRemove) {
                                    topmostTag = view.getId();
                                }
                                if (!(view.getParent() instanceof View)) {
                                    if (topmostTag != -1) {
                                        hashSet.add(topmostTag);
                                    }
                                    break;
                                } else {
                                    view = (View) view.getParent();
                                }
                            }
                        }
                    }
                    // The set holds each topmost id once, so views sharing an ancestor trigger a
                    // single dispatch; an id whose view is not in resolvedViews is skipped.
                    for (Integer intValue2 : hashSet) {
                        int tag = intValue2;
                        View view2 = manager.resolvedViews.get(tag);
                        if (view2 != null) {
                            manager.dispatchRemoval(view2, manager.pendingTags);
                        }
                    }
                }
                return;
            }
        }
    }
}
