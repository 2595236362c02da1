package com.seldara.secretconfig;

public final class MappedFunction implements AsyncMapper<Object, Object> {
    public final ValueMapper source;

    public MappedFunction(ValueMapper source) {
        this.source = source;
    }

    @Override
    public final PendingResult<Object> apply(Object value) {
        // transform runs on the calling thread, so an exception it throws propagates from apply.
        return Results.immediate(this.source.transform(value));
    }
}
