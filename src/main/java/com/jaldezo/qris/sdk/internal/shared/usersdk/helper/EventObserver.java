package com.jaldezo.qris.sdk.internal.shared.usersdk.helper;

import androidx.annotation.Keep;

import com.jaldezo.qris.sdk.internal.helpers.EventData;
import com.seldara.secretconfig.g91;
import com.seldara.secretconfig.kl2;
import com.seldara.secretconfig.or1;
import com.seldara.secretconfig.uc4;

/**
 * The callback runs only when getContentIfNotHandled returns true for the delivered value.
 * Otherwise the value is ignored without any effect.
 */
@Keep
public final class EventObserver<T> implements kl2<EventData<? extends T>> {

    private final g91<EventData<? extends T>, uc4> onEventUnhandledContent;

    public EventObserver(g91<? super EventData<? extends T>, uc4> onEventUnhandledContent) {
        or1.f(onEventUnhandledContent, "onEventUnhandledContent");
        // The cast only drops the ? super bound, and invoke is only ever called with an
        // EventData<? extends T>.
        this.onEventUnhandledContent = (g91<EventData<? extends T>, uc4>) (g91) onEventUnhandledContent;
    }

    @Override
    public void onChanged(EventData<? extends T> value) {
        or1.f(value, "value");
        if (value.getContentIfNotHandled()) {
            this.onEventUnhandledContent.invoke(value);
        }
    }
}
