package com.jaldezo.qris.sdk.internal.helpers;

import androidx.fragment.app.Fragment;

import com.seldara.secretconfig.e91;
import com.seldara.secretconfig.ew1;
import com.seldara.secretconfig.ni0;
import com.seldara.secretconfig.or1;
import com.seldara.secretconfig.qz1;

/**
 * Creates the launcher lazily on the fragment's onCreate and drops it on onDestroy. At most one
 * launcher is held at a time.
 */
public final class ActivityResultLauncherDelegate<T extends JaldeZoActivityResultLauncher> {
    private final e91<T> initializer;
    private T value;
    private final ni0 observer;

    /**
     * This returns a value only between onCreate and onDestroy. Outside that span the field is
     * null.
     */
    public T getValue(Fragment fragment, ew1<?> property) {
        T value = this.value;
        or1.c(value);
        return value;
    }

    public ActivityResultLauncherDelegate(final Fragment fragment, e91<? extends T> initializer) {
        this.initializer = (e91<T>) initializer;
        this.observer = new ni0() {
            @Override
            public void onCreate(qz1 owner) {
                // The null check keeps the existing launcher if onCreate arrives again before
                // onDestroy.
                if (ActivityResultLauncherDelegate.this.value == null) {
                    T launcher = (T) ActivityResultLauncherDelegate.this.getInitializer().invoke();
                    launcher.onCreate(owner);
                    ActivityResultLauncherDelegate.this.value = launcher;
                }
            }

            @Override
            public void onStart(qz1 owner) {
                // onStart and onStop read the launcher made in onCreate and never create one
                // themselves.
                T launcher = ActivityResultLauncherDelegate.this.value;
                or1.c(launcher);
                launcher.onStart(owner);
            }

            @Override
            public void onResume(qz1 owner) {
            }

            @Override
            public void onPause(qz1 owner) {
            }

            @Override
            public void onStop(qz1 owner) {
                T launcher = ActivityResultLauncherDelegate.this.value;
                or1.c(launcher);
                launcher.onStop(owner);
            }

            @Override
            public void onDestroy(qz1 owner) {
                T activityResultLauncher = ActivityResultLauncherDelegate.this.value;
                if (activityResultLauncher != null) {
                    activityResultLauncher.onDestroy(owner);
                }
                // Clearing the field drops the reference to the destroyed launcher, so a later
                // onCreate builds a fresh one.
                ActivityResultLauncherDelegate.this.value = null;
                fragment.getLifecycle().c(this);
            }
        };
        // Registration happens here, at construction. No launcher exists until onCreate is
        // delivered.
        fragment.getLifecycle().a(this.observer);
    }

    public final e91<T> getInitializer() {
        return this.initializer;
    }
}
