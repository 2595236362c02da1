/*
 * Factory that builds an ActivityResultLauncherDelegate for a fragment and registers its observer
 * at once; the initializer waits until the fragment's onCreate.
 */
package com.jaldezo.qris.sdk.internal.helpers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ActivityResultLauncherKt {
    public static final <T extends JaldeZoActivityResultLauncher> ActivityResultLauncherDelegate<T> activityResultLauncher(Fragment fragment, Function0<? extends T> initializer) {
        return new ActivityResultLauncherDelegate<>(fragment, initializer);
    }
}
