package com.jaldezo.qris.sdk.internal.base;

import com.seldara.secretconfig.cf2;
import com.seldara.secretconfig.dp;
import com.seldara.secretconfig.ma0;
import com.seldara.secretconfig.oj2;
import com.seldara.secretconfig.or1;
import com.seldara.secretconfig.rv3;
import com.seldara.secretconfig.t41;
import com.seldara.secretconfig.uc4;
import com.seldara.secretconfig.vh0;

import java.util.List;

/**
 * Forwards every call unchanged to the flow built by oj2.w, so replay, buffering and overflow
 * behaviour are entirely those of the delegate.
 */
public final class ApSharedFlow<T> implements cf2<T> {
    private final cf2<T> delegate;

    // Applies defaults for the arguments whose bits are set in mask
    public ApSharedFlow(int replay, int extraBufferCapacity, dp onBufferOverflow, int mask, vh0 marker) {
        // Bit 1 sets replay to 0, bit 2 sets extraBufferCapacity to 1, and bit 4 sets
        // onBufferOverflow to DROP_OLDEST.
        this((mask & 1) != 0 ? 0 : replay, (mask & 2) != 0 ? 1 : extraBufferCapacity, (mask & 4) != 0 ? dp.DROP_OLDEST : onBufferOverflow);
    }

    public ApSharedFlow(int replay, int extraBufferCapacity, dp onBufferOverflow) {
        or1.f(onBufferOverflow, "onBufferOverflow");
        this.delegate = oj2.w(replay, extraBufferCapacity, onBufferOverflow);
    }

    public ApSharedFlow() {
        // Mask 7 applies all three defaults, giving replay 0, buffer 1 and DROP_OLDEST. The zeros
        // and the null passed here are never used.
        this(0, 0, null, 7, null);
    }

    @Override
    public Object collect(t41<? super T> collector, ma0<?> continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public Object emit(T value, ma0<? super uc4> continuation) {
        return this.delegate.emit(value, continuation);
    }

    @Override
    public List<T> getReplayCache() {
        return this.delegate.getReplayCache();
    }

    @Override
    public rv3<Integer> getSubscriptionCount() {
        return this.delegate.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        this.delegate.resetReplayCache();
    }

    @Override
    public boolean tryEmit(T value) {
        return this.delegate.tryEmit(value);
    }
}
