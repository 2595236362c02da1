package com.jaldezo.qris.sdk.internal.base;

import com.seldara.secretconfig.cy1;
import com.seldara.secretconfig.e91;
import com.seldara.secretconfig.h52;
import com.seldara.secretconfig.j52;
import com.seldara.secretconfig.mn0;
import com.seldara.secretconfig.zi0;

final class ApViewModel$Main$2 extends cy1<h52> implements e91<h52> {
    public static final ApViewModel$Main$2 INSTANCE = new ApViewModel$Main$2();

    /**
     * Supplies j52.a as the Main value. The single shared INSTANCE serves every ApViewModel.
     */
    public ApViewModel$Main$2() {
        super(0);
    }

    @Override
    public final h52 invoke() {
        zi0 mainDispatcher = mn0.a;
        return j52.a;
    }
}
