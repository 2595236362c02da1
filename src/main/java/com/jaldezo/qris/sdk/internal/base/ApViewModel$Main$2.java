package com.jaldezo.qris.sdk.internal.base;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

final class ApViewModel$Main$2 extends Lambda<MainCoroutineDispatcher> implements Function0<MainCoroutineDispatcher> {
    public static final ApViewModel$Main$2 INSTANCE = new ApViewModel$Main$2();

    /**
     * Supplies Dispatchers.getMain() as the Main value. The single shared INSTANCE serves every ApViewModel.
     */
    public ApViewModel$Main$2() {
        super(0);
    }

    @Override
    public final MainCoroutineDispatcher invoke() {
        return Dispatchers.getMain();
    }
}
