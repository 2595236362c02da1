package com.jaldezo.qris.sdk.internal.base;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

final class ApViewModel$IO$2 extends Lambda<CoroutineDispatcher> implements Function0<CoroutineDispatcher> {
    public static final ApViewModel$IO$2 INSTANCE = new ApViewModel$IO$2();

    /**
     * Supplies Dispatchers.getIO() as the IO value. The single shared INSTANCE serves every ApViewModel.
     */
    public ApViewModel$IO$2() {
        super(0);
    }

    @Override
    public final CoroutineDispatcher invoke() {
        return Dispatchers.getIO();
    }
}
