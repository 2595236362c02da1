package com.jaldezo.qris.sdk.internal.containers;

import com.jaldezo.qris.sdk.internal.helpers.SpannableHelper;
import com.seldara.secretconfig.Lambda;
import com.seldara.secretconfig.NoArgCallback;

final class SpannableHelperProvider extends Lambda<SpannableHelper> implements NoArgCallback<SpannableHelper> {
    /**
     * The provider has no fields, so one shared instance serves every CommonContainer.
     */
    public static final SpannableHelperProvider INSTANCE = new SpannableHelperProvider();

    @Override
    public final SpannableHelper invoke() {
        return new SpannableHelper();
    }

    public SpannableHelperProvider() {
        super(0);
    }
}
