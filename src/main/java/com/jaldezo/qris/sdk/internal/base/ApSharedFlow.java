/*
 * Wraps a kotlinx MutableSharedFlow that is created once at construction, exposing it under its
 * own type while every operation reaches that same delegate.
 */
package com.jaldezo.qris.sdk.internal.base;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

/**
 * Forwards every call unchanged to the flow built by SharedFlowKt.MutableSharedFlow, so replay, buffering and overflow
 * behaviour are entirely those of the delegate.
 */
public final class ApSharedFlow<T> implements MutableSharedFlow<T> {
    private final MutableSharedFlow<T> delegate;

    // Applies defaults for the arguments whose bits are set in mask
    public ApSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 select replay 0, extraBufferCapacity 1 and DROP_OLDEST. The no-argument
        // constructor sets all three (mask 7), giving a flow that replays nothing, buffers one
        // value and discards the oldest when full.
        this((mask & 1) != 0 ? 0 : replay, (mask & 2) != 0 ? 1 : extraBufferCapacity, (mask & 4) != 0 ? BufferOverflow.DROP_OLDEST : onBufferOverflow);
    }

    public ApSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        Intrinsics.checkNotNullParameter(onBufferOverflow, "onBufferOverflow");
        // The factory rejects negative sizes. It also rejects a non-SUSPEND overflow policy when
        // replay and extraBufferCapacity are both 0, so such arguments fail here at construction.
        this.delegate = SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    public ApSharedFlow() {
        this(0, 0, null, 7, null);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return this.delegate.emit(value, continuation);
    }

    @Override
    public List<T> getReplayCache() {
        return this.delegate.getReplayCache();
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return this.delegate.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        this.delegate.resetReplayCache();
    }

    @Override
    public boolean tryEmit(T value) {
        // With the default DROP_OLDEST policy this never returns false, so callers cannot tell
        // that an older buffered value was discarded.
        return this.delegate.tryEmit(value);
    }
}
