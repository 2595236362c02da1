/*
 * Adapts a synchronous Function to an AsyncFunction for the camera futures utilities. apply runs
 * the function at once on the calling thread and wraps its result in an already completed future,
 * so an exception from the function is thrown by apply itself.
 */
package com.seldara.secretconfig;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class MappedFunction implements AsyncFunction<Object, Object> {
    public final Function source;

    public MappedFunction(Function source) {
        this.source = source;
    }

    @Override
    public final ListenableFuture<Object> apply(Object value) {
        return Futures.immediateFuture(this.source.apply(value));
    }
}
