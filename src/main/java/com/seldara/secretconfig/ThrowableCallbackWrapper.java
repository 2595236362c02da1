package com.seldara.secretconfig;

/**
 * Adapts a Throwable-consuming function to a completion node.
 */
public final class ThrowableCallbackWrapper extends CompletionNode {
    public final UnaryFunction<Throwable, UnitValue> action;

    public ThrowableCallbackWrapper(UnaryFunction<? super Throwable, UnitValue> action) {
        this.action = (UnaryFunction<Throwable, UnitValue>) action;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable argument throws ClassCastException, while null is passed on to the
        // action unchanged.
        onComplete((Throwable) obj);
        // The action's own result is discarded, and the node always returns UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onComplete(Throwable th) {
        this.action.invoke(th);
    }
}
