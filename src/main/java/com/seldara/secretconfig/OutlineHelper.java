/*
 * Static helpers that set a view's ambient outline shadow to opaque black and remove its autofill
 * id.
 */
package com.seldara.secretconfig;

import android.graphics.Color;
import android.view.View;

public final class OutlineHelper {

    public static void resetAmbientShadow(View view) {
        // Opaque black. Requires API 28.
        view.setOutlineAmbientShadowColor(Color.BLACK);
    }

    public static void clearAutofillId(View view) {
        view.setAutofillId(null);
    }
}
