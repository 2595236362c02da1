/*
 * React Native view event that delivers a prebuilt data map to JavaScript as topRenderProcessGone.
 * Coalescing is off, so each instance is delivered on its own, and dispatch sends the stored map
 * for the view's tag through the RCTEventEmitter path.
 */
package com.seldara.secretconfig;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class RenderProcessGoneEvent extends Event<RenderProcessGoneEvent> {
    public final WritableMap eventData;

    public RenderProcessGoneEvent(int viewTag, WritableMap eventData) {
        super(viewTag);
        this.eventData = eventData;
    }

    @Override
    public final String getEventName() {
        return "topRenderProcessGone";
    }

    @Override
    public final boolean canCoalesce() {
        return false;
    }

    @Override
    public final short getCoalescingKey() {
        return (short) 0;
    }

    @Override
    public final void dispatch(RCTEventEmitter rctEventEmitter) {
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), this.eventData);
    }
}
