/*
 * Adapts a Kotlin callback into a LiveData Observer of EventData. The callback runs only when
 * getContentIfNotHandled on the delivered value returns true. It receives the whole EventData
 * rather than its content.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.helper;

import androidx.annotation.Keep;

import com.jaldezo.qris.sdk.internal.helpers.EventData;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@Keep
public final class EventObserver<T> implements Observer<EventData<? extends T>> {

    private final Function1<EventData<? extends T>, Unit> onEventUnhandledContent;

    public EventObserver(Function1<? super EventData<? extends T>, Unit> onEventUnhandledContent) {
        Intrinsics.checkNotNullParameter(onEventUnhandledContent, "onEventUnhandledContent");
        // Casting through the raw Function1 drops the ? super wildcard so the field can be invoked
        // with EventData<? extends T>; the cast is unchecked.
        this.onEventUnhandledContent = (Function1<EventData<? extends T>, Unit>) (Function1) onEventUnhandledContent;
    }

    @Override
    public void onChanged(EventData<? extends T> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value.getContentIfNotHandled()) {
            this.onEventUnhandledContent.invoke(value);
        }
    }
}
