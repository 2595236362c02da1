package com.jaldezo.qris.sdk.internal.helpers;

import com.seldara.secretconfig.qz1;

public abstract class JaldeZoActivityResultLauncher {
    public abstract void onCreate(qz1 owner);

    public abstract void onDestroy(qz1 owner);

    /**
     * Subclasses must implement onCreate and onDestroy. onStart and onStop are optional.
     */
    public void onStart(qz1 owner) {
    }

    public void onStop(qz1 owner) {
    }

}
