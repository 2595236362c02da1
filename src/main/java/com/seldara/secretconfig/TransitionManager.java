/*
 * Runs a delayed transition on a view group: beginDelayedTransition captures start values now and
 * defers the rest to the root's next pre-draw. Roots waiting for that pre-draw sit in
 * pendingSceneRoots, so a second call for the same root does nothing until the pre-draw or a
 * detach clears it. A per-thread, weakly held map of running transitions per root lets a new
 * transition pause older ones while values are captured and resume them afterwards. At pre-draw
 * the listener captures end values, pairs start and end values by the transition's match order,
 * cancels conflicting running animators, then creates and starts new ones.
 */
package com.seldara.secretconfig;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import com.cdn.mycapella.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TransitionManager {
    /**
     * Used when the caller passes a null transition.
     */
    public static final DefaultSceneTransition defaultTransition = new DefaultSceneTransition();
    /**
     * Roots with a transition set up but not yet run; membership makes repeat calls for the same
     * root no-ops until onPreDraw or detach removes the root.
     */
    public static final ArrayList<ViewGroup> pendingSceneRoots = new ArrayList<>();
    /**
     * Each thread gets its own map, held through a weak reference, so it can be collected when
     * nothing else holds it; getRunningTransitions then makes a new empty one.
     */
    public static final ThreadLocal<WeakReference<ArrayHashMap<ViewGroup, ArrayList<SceneTransition>>>> runningTransitions = new ThreadLocal<>();

    public static void beginDelayedTransition(ViewGroup sceneRoot, SceneTransition transition) {
        // Nothing happens for a root that is already pending or has not been laid out yet.
        if (!pendingSceneRoots.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pendingSceneRoots.add(sceneRoot);
            if (transition == null) {
                transition = defaultTransition;
            }
            // The clone, not the caller's object, receives captured values and listeners, so one
            // transition instance can be passed for several roots.
            SceneTransition transitionClone = transition.clone();
            ArrayList<SceneTransition> runningTransitions2 = getRunningTransitions().getOrDefault(sceneRoot, null);
            if (runningTransitions2 != null && runningTransitions2.size() > 0) {
                for (SceneTransition running : runningTransitions2) {
                    // Transitions already running on this root are paused before start values are
                    // captured; onPreDraw resumes them after end values are captured, and a detach
                    // resumes them too.
                    running.pause(sceneRoot);
                }
            }
            if (transitionClone != null) {
                // true captures start values; onPreDraw later captures with false for end values.
                transitionClone.captureValues(sceneRoot, true);
            }
            TransitionScene scene = (TransitionScene) sceneRoot.getTag(R.id.transition_current_scene);
            if (scene != null) {
                // Fails with a NullPointerException when a scene is already set.
                throw null;
            }
            sceneRoot.setTag(R.id.transition_current_scene, null);
            if (transitionClone != null) {
                // One listener serves both callbacks: pre-draw runs the transition, a detach
                // abandons it, and whichever fires first unregisters both.
                SceneRootListener listener = new SceneRootListener(sceneRoot, transitionClone);
                sceneRoot.addOnAttachStateChangeListener(listener);
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
            }
        }
    }

    /**
     * Returns this thread's map, making and registering a new empty one when none was set or the
     * weak reference has been cleared.
     */
    public static ArrayHashMap<ViewGroup, ArrayList<SceneTransition>> getRunningTransitions() {
        ArrayHashMap<ViewGroup, ArrayList<SceneTransition>> transitions;
        WeakReference<ArrayHashMap<ViewGroup, ArrayList<SceneTransition>>> runningTransitionsRef = runningTransitions.get();
        if (runningTransitionsRef != null && (transitions = runningTransitionsRef.get()) != null) {
            return transitions;
        }
        ArrayHashMap<ViewGroup, ArrayList<SceneTransition>> transitions2 = new ArrayHashMap<>();
        runningTransitions.set(new WeakReference<>(transitions2));
        return transitions2;
    }

    public static final class SceneRootListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        public final SceneTransition transition;
        public final ViewGroup sceneRoot;

        public SceneRootListener(ViewGroup sceneRoot, SceneTransition transition) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        /**
         * Called first in both callbacks so the listener fires at most once.
         */
        private void removeListeners() {
            this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.sceneRoot.removeOnAttachStateChangeListener(this);
        }

        @Override
        public final boolean onPreDraw() {
            removeListeners();
            // A root no longer pending gets no transition; returning true lets the frame draw as
            // usual.
            if (!TransitionManager.pendingSceneRoots.remove(this.sceneRoot)) {
                return true;
            }
            final ArrayHashMap<ViewGroup, ArrayList<SceneTransition>> runningTransitions = TransitionManager.getRunningTransitions();
            final ViewGroup sceneRoot = this.sceneRoot;
            ArrayList<SceneTransition> transitions = runningTransitions.getOrDefault(sceneRoot, null);
            ArrayList<SceneTransition> previousRunningTransitions = null;
            // The older transitions are copied before this one is added, so only they are resumed
            // below.
            if (transitions == null) {
                transitions = new ArrayList<>();
                runningTransitions.put(sceneRoot, transitions);
            } else if (transitions.size() > 0) {
                previousRunningTransitions = new ArrayList<>(transitions);
            }
            final SceneTransition transition = this.transition;
            transitions.add(transition);
            // On end, the transition removes itself from the root's list and drops this listener,
            // so finished transitions do not stay in the list.
            transition.addListener(new TransitionListenerBase() {
                @Override
                public void onTransitionEnd(SceneTransition transition) {
                    ArrayList<SceneTransition> currentTransitions = runningTransitions.getOrDefault(sceneRoot, null);
                    currentTransitions.remove(transition);
                    transition.removeListener(this);
                }
            });
            // false captures end values, taken now that layout has run and drawing is about to
            // start.
            transition.captureValues(this.sceneRoot, false);
            if (previousRunningTransitions != null) {
                for (SceneTransition previous : previousRunningTransitions) {
                    previous.resume(sceneRoot);
                }
            }
            // Parallel lists: entry n of startValuesList pairs with entry n of endValuesList, and
            // either side may be null for a view that only appears or only disappears.
            transition.startValuesList = new ArrayList<>();
            transition.endValuesList = new ArrayList<>();
            ValueMaps startValues = transition.startValues;
            ValueMaps endValues = transition.endValues;
            // Working copies of the view-to-values maps; each pass removes the views it pairs, so
            // later passes and the final sweep see only leftovers, and the transition's own maps
            // stay intact.
            final BaseArrayMap<View, CapturedValues> unmatchedStart = new ArrayHashMap<>((ArrayHashMap) startValues.viewValues);
            final BaseArrayMap<View, CapturedValues> unmatchedEnd = new ArrayHashMap<>((ArrayHashMap) endValues.viewValues);
            int i = 0;
            while (true) {
                // Strategies are tried in array order: 1 same view instance, 2 transition name, 3
                // view id, 4 item id; other values do nothing. For example {2, 1} pairs shared
                // names first, then identical views among those left.
                int[] iArr = transition.matchOrder;

                if (i < iArr.length) {
                    int matchOrder = iArr[i];
                    if (matchOrder != 1) {
                        if (matchOrder != 2) {
                            if (matchOrder != 3) {
                                if (matchOrder == 4) {
                                    // Match by item id.
                                    LongKeyedArray<View> startItemIds = (LongKeyedArray) startValues.itemIdValues;
                                    LongKeyedArray<View> endItemIds = (LongKeyedArray) endValues.itemIdValues;
                                    int startItemIdCount = startItemIds.size();
                                    for (int j = 0; j < startItemIdCount; j++) {
                                        View startView = startItemIds.valueAt(j);
                                        if (startView != null && transition.isValidTarget(startView)) {
                                            // keys is read directly below, so pending deletions
                                            // are compacted first to keep index j aligned with
                                            // valueAt(j).
                                            if (startItemIds.garbage) {
                                                startItemIds.compact();
                                            }
                                            View endView = endItemIds.get(startItemIds.keys[j], null);
                                            if (endView != null && transition.isValidTarget(endView)) {
                                                CapturedValues startValue = unmatchedStart.getOrDefault(startView, null);
                                                CapturedValues endValue = unmatchedEnd.getOrDefault(endView, null);
                                                // A pair is made only when both views still have
                                                // unmatched values, so a view paired by an earlier
                                                // pass is never used twice.
                                                if (!(startValue == null || endValue == null)) {
                                                    transition.startValuesList.add(startValue);
                                                    transition.endValuesList.add(endValue);
                                                    unmatchedStart.remove(startView);
                                                    unmatchedEnd.remove(endView);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Match by view id.
                                SparseArray<View> startIds = (SparseArray) startValues.idValues;
                                SparseArray<View> endIds = (SparseArray) endValues.idValues;
                                int idCount = startIds.size();
                                for (int j = 0; j < idCount; j++) {
                                    View startView2 = startIds.valueAt(j);
                                    if (startView2 != null && transition.isValidTarget(startView2)) {
                                        // SparseArray.get returns null for a missing id, which
                                        // skips this start view.
                                        View endView2 = endIds.get(startIds.keyAt(j));
                                        if (endView2 != null && transition.isValidTarget(endView2)) {
                                            CapturedValues startValue2 = unmatchedStart.getOrDefault(startView2, null);
                                            CapturedValues endValue2 = unmatchedEnd.getOrDefault(endView2, null);
                                            if (!(startValue2 == null || endValue2 == null)) {
                                                transition.startValuesList.add(startValue2);
                                                transition.endValuesList.add(endValue2);
                                                unmatchedStart.remove(startView2);
                                                unmatchedEnd.remove(endView2);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Match by transition name.
                            BaseArrayMap<String, View> startViews = (ArrayHashMap) startValues.nameValues;
                            BaseArrayMap<String, View> endViews = (ArrayHashMap) endValues.nameValues;
                            int startViewCount = startViews.count;
                            for (int j = 0; j < startViewCount; j++) {
                                View startView3 = startViews.valueAt(j);
                                if (startView3 != null && transition.isValidTarget(startView3)) {
                                    View endView3 = endViews.getOrDefault(startViews.keyAt(j), null);
                                    if (endView3 != null && transition.isValidTarget(endView3)) {
                                        CapturedValues startValue3 = unmatchedStart.getOrDefault(startView3, null);
                                        CapturedValues endValue3 = unmatchedEnd.getOrDefault(endView3, null);
                                        if (!(startValue3 == null || endValue3 == null)) {
                                            transition.startValuesList.add(startValue3);
                                            transition.endValuesList.add(endValue3);
                                            unmatchedStart.remove(startView3);
                                            unmatchedEnd.remove(endView3);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Match by view instance.
                        for (int k = unmatchedStart.count - 1; k >= 0; k--) {
                            View view = unmatchedStart.keyAt(k);
                            if (view != null && transition.isValidTarget(view)) {
                                // The end entry is taken out of the map before the target check,
                                // so if that check fails the view gets no end-only entry later,
                                // while its start value stays for the sweep.
                                CapturedValues end = unmatchedEnd.remove(view);
                                if (end != null && transition.isValidTarget(end.view)) {
                                    transition.startValuesList.add(unmatchedStart.removeAt(k));
                                    transition.endValuesList.add(end);
                                }
                            }
                        }
                    }
                    i++;
                } else {
                    int i2 = 0;
                    // Leftover start values become entries with a null end; leftover end values
                    // below become entries with a null start.
                    while (i2 < unmatchedStart.count) {
                        CapturedValues start2 = unmatchedStart.valueAt(i2);
                        if (transition.isValidTarget(start2.view)) {
                            transition.startValuesList.add(start2);
                            transition.endValuesList.add(null);
                        }
                        i2++;
                    }
                    int i3 = 0;
                    while (i3 < unmatchedEnd.count) {
                        CapturedValues end2 = unmatchedEnd.valueAt(i3);
                        if (transition.isValidTarget(end2.view)) {
                            transition.endValuesList.add(end2);
                            transition.startValuesList.add(null);
                        }
                        i3++;
                    }
                    // Scans all running animators from the last index down, since removing one
                    // shifts the entries after it.
                    BaseArrayMap<Animator, SceneTransition.AnimationInfo> runningAnimators = SceneTransition.getRunningAnimators();
                    int noOfRunningAnimators = runningAnimators.count;
                    WindowId windowId = sceneRoot.getWindowId();
                    SceneTransition.AnimationInfo info;
                    for (int j2 = noOfRunningAnimators - 1; j2 >= 0; j2--) {
                        Animator animator = runningAnimators.keyAt(j2);
                        // Only animators with recorded info and a view in this root's window are
                        // considered.
                        if (!(animator == null || (info = runningAnimators.getOrDefault(animator, null)) == null || info.view == null || !windowId.equals(info.windowId))) {
                            CapturedValues oldValue = transition.getTransitionValues(info.view, true);
                            CapturedValues newValue = transition.getMatchedTransitionValues(info.view, true);
                            // When the view is in neither pairing, its captured end values are
                            // used as the new values.
                            if (oldValue == null && newValue == null) {
                                newValue = (CapturedValues) ((ArrayHashMap) transition.endValues.viewValues).getOrDefault(info.view, null);
                            }
                            // If the older transition says moving from its recorded values to the
                            // new ones needs animating, its animator is cancelled when active,
                            // otherwise just removed from the map.
                            if (!((oldValue == null && newValue == null) || !info.transition.isTransitionRequired(info.values, newValue))) {
                                info.transition.getRootTransition().getClass();
                                if (animator.isRunning() || animator.isStarted()) {
                                    animator.cancel();
                                } else {
                                    runningAnimators.remove(animator);
                                }
                            }
                        }
                    }
                    // Builds animators from the paired lists and starts them; returning true lets
                    // the frame draw.
                    transition.createAnimators(sceneRoot, transition.startValues, transition.endValues, transition.startValuesList, transition.endValuesList);
                    transition.runAnimators();
                    return true;
                }
            }
        }

        @Override
        public final void onViewAttachedToWindow(View view) {
        }

        @Override
        public final void onViewDetachedFromWindow(View view) {
            // Detached before the pre-draw: the pending entry goes, paused transitions resume and
            // the captured start values are cleared, so this transition never runs.
            removeListeners();
            TransitionManager.pendingSceneRoots.remove(this.sceneRoot);
            ArrayList<SceneTransition> transitions = TransitionManager.getRunningTransitions().getOrDefault(this.sceneRoot, null);
            if (transitions != null && transitions.size() > 0) {
                for (SceneTransition running : transitions) {
                    running.resume(this.sceneRoot);
                }
            }
            this.transition.clearValues(true);
        }
    }
}
