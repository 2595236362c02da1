/*
 * Every lifecycle callback body is empty, so a subclass can override only the activity events it
 * cares about and inherit silent handling for the rest.
 */
package com.seldara.secretconfig;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * No-op implementation of the activity lifecycle callbacks.
 */
public class EmptyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    /**
     * Nothing is written into the bundle, so the activity's saved state is left exactly as the
     * framework produced it.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
