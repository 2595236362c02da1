/*
 * Ties a launcher of type T to a fragment's lifecycle. The constructor registers an observer that
 * builds the launcher through the initializer on the first onCreate, then forwards onStart, onStop
 * and onDestroy to it. getValue has the shape of a Kotlin property delegate and returns the
 * current launcher. It throws if it is read before onCreate or after onDestroy. On destroy the
 * launcher is dropped and the observer removes itself, so one delegate serves one fragment
 * lifecycle.
 */
package com.jaldezo.qris.sdk.internal.helpers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import androidx.lifecycle.DefaultLifecycleObserver;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityResultLauncherDelegate<T extends JaldeZoActivityResultLauncher> {
    private final Function0<T> initializer;
    private T value;
    private final DefaultLifecycleObserver observer;

    /**
     * checkNotNull throws a NullPointerException when no launcher is held, that is, before the
     * fragment's onCreate or after its onDestroy.
     */
    public T getValue(Fragment fragment, KProperty<?> property) {
        T value = this.value;
        Intrinsics.checkNotNull(value);
        return value;
    }

    public ActivityResultLauncherDelegate(final Fragment fragment, Function0<? extends T> initializer) {
        this.initializer = (Function0<T>) initializer;
        this.observer = new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                // The null check keeps a launcher that already exists, so the initializer runs at
                // most once while a launcher is held.
                if (ActivityResultLauncherDelegate.this.value == null) {
                    T launcher = (T) ActivityResultLauncherDelegate.this.getInitializer().invoke();
                    // The launcher's own onCreate runs before it is stored. If that call throws,
                    // value stays null and getValue keeps failing.
                    launcher.onCreate(owner);
                    ActivityResultLauncherDelegate.this.value = launcher;
                }
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                T launcher = ActivityResultLauncherDelegate.this.value;
                // The lifecycle dispatches onCreate before onStart, so the launcher stored there
                // is expected here; if it is absent, checkNotNull throws.
                Intrinsics.checkNotNull(launcher);
                launcher.onStart(owner);
            }

            @Override
            public void onResume(LifecycleOwner owner) {
            }

            @Override
            public void onPause(LifecycleOwner owner) {
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                T launcher = ActivityResultLauncherDelegate.this.value;
                Intrinsics.checkNotNull(launcher);
                launcher.onStop(owner);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                T activityResultLauncher = ActivityResultLauncherDelegate.this.value;
                // Unlike onStart and onStop, this tolerates a missing launcher, so the clearing
                // and unregistering below still run.
                if (activityResultLauncher != null) {
                    activityResultLauncher.onDestroy(owner);
                }
                ActivityResultLauncherDelegate.this.value = null;
                // After this the delegate gets no more lifecycle calls and value stays null, so
                // any later getValue throws.
                fragment.getLifecycle().removeObserver(this);
            }
        };
        // A lifecycle registry brings a newly added observer up to its current state, so a
        // delegate built after the fragment is created still receives onCreate right away.
        fragment.getLifecycle().addObserver(this.observer);
    }

    public final Function0<T> getInitializer() {
        return this.initializer;
    }
}
