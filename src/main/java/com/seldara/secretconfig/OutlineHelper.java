package com.seldara.secretconfig;

import android.view.View;

public final class OutlineHelper {

    public static void resetAmbientShadow(View view) {
        // -16777216 is 0xFF000000, opaque black. Requires API 28.
        view.setOutlineAmbientShadowColor(-16777216);
    }

    public static void clearAutofillId(View view) {
        view.setAutofillId(null);
    }
}
