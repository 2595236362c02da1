/*
 * Static one-call wrappers: requireViewById, which throws instead of returning null for a missing
 * id, software allocation for an ImageDecoder, and an opaque black spot shadow.
 */
package com.seldara.secretconfig;

import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.view.View;

public final class ViewCompatUtils {
    public static View requireView(int viewId, View view) {
        return view.requireViewById(viewId);
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void resetOutlineSpotShadow(View view) {
        view.setOutlineSpotShadowColor(Color.BLACK);
    }
}
