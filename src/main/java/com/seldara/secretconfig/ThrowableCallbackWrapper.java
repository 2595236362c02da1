/*
 * Adapts a Throwable callback to an untyped Kotlin Function1 whose invoke casts its argument and
 * returns Unit.
 */
package com.seldara.secretconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThrowableCallbackWrapper implements Function1 {
    public final Function1<Throwable, Unit> action;

    public ThrowableCallbackWrapper(Function1<? super Throwable, Unit> action) {
        this.action = (Function1<Throwable, Unit>) action;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes the cast, but a non-Throwable argument throws a
        // ClassCastException.
        onComplete((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void onComplete(Throwable th) {
        this.action.invoke(th);
    }
}
