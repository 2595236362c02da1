package com.jaldezo.qris.sdk.internal.base;

import com.seldara.secretconfig.cy1;
import com.seldara.secretconfig.e91;
import com.seldara.secretconfig.eb0;
import com.seldara.secretconfig.mn0;

final class ApViewModel$IO$2 extends cy1<eb0> implements e91<eb0> {
    public static final ApViewModel$IO$2 INSTANCE = new ApViewModel$IO$2();

    /**
     * Supplies mn0.b as the IO value. The single shared INSTANCE serves every ApViewModel.
     */
    public ApViewModel$IO$2() {
        super(0);
    }

    @Override
    public final eb0 invoke() {
        return mn0.b;
    }
}
