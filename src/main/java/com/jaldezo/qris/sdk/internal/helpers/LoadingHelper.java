package com.jaldezo.qris.sdk.internal.helpers;

import android.content.Context;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.enums.LoadingStyle;
import kotlin.jvm.internal.Intrinsics;

/**
 * A helper class for loading animations.
 *
 * This class is used to handle loading animations, it sets animation size and resources to show on UI.
 *
 * @property animationResource The animation resource to be shown.
 * @property loadingSize the size of the animation to be shown
 *
 * */
public final class LoadingHelper {
    private int animationResource;
    private int loadingSize;

    public final int getAnimationResource() {
        return this.animationResource;
    }

    public final void setAnimationResource(int animationResource) {
        this.animationResource = animationResource;
    }

    public final int getLoadingSize() {
        return this.loadingSize;
    }

    public final void setLoadingSize(int loadingSize) {
        this.loadingSize = loadingSize;
    }


    /**
     * This returns nothing: it sets animationResource and loadingSize for the given style. A style
     * not listed in the switch leaves both fields unchanged, which is 0 before the first call.
     */
    public final void getStyle(Context context, LoadingStyle loadingStyle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loadingStyle, "style");
        switch (loadingStyle) {
            case JALDEZO:
                setAnimationResource(R.raw.jaldezo_loading);
                // getDimensionPixelSize already returns whole pixels, so no getPx conversion is
                // applied.
                setLoadingSize((int) context.getResources().getDimensionPixelSize(R.dimen.jaldezo_size));
                break;

            case SPINNER:
                setAnimationResource(R.raw.spinner_loading);
                setLoadingSize((int) context.getResources().getDimensionPixelSize(R.dimen.spinner_size));
                break;
        }
    }
}
