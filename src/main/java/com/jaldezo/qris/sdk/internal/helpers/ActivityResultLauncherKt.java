package com.jaldezo.qris.sdk.internal.helpers;

import androidx.fragment.app.Fragment;

import com.seldara.secretconfig.e91;

public final class ActivityResultLauncherKt {
    /**
     * Create this while the fragment is being built, because the delegate registers on its
     * lifecycle immediately.
     */
    public static final <T extends JaldeZoActivityResultLauncher> ActivityResultLauncherDelegate<T> activityResultLauncher(Fragment fragment, e91<? extends T> initializer) {
        return new ActivityResultLauncherDelegate<>(fragment, initializer);
    }
}
