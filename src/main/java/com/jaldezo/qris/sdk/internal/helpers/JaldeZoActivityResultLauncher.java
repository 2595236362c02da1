/*
 * Base for launchers driven by ActivityResultLauncherDelegate: subclasses must handle create and
 * destroy, while start and stop do nothing by default.
 */
package com.jaldezo.qris.sdk.internal.helpers;

import androidx.lifecycle.LifecycleOwner;

public abstract class JaldeZoActivityResultLauncher {
    public abstract void onCreate(LifecycleOwner owner);

    public abstract void onDestroy(LifecycleOwner owner);

    public void onStart(LifecycleOwner owner) {
    }

    public void onStop(LifecycleOwner owner) {
    }

}
