/*
 * React Native event that reports a double value to JavaScript as topSlidingComplete, scoped to a
 * surface and view tag. Coalescing is off, so every instance is delivered, and getEventData builds
 * a fresh map with the target tag and the value on each call.
 */
package com.seldara.secretconfig;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public final class SlidingCompleteEvent extends Event<SlidingCompleteEvent> {
    public final double value;

    public SlidingCompleteEvent(int surfaceId, int viewTag, double value) {
        super(surfaceId, viewTag);
        this.value = value;
    }

    @Override
    public final String getEventName() {
        return "topSlidingComplete";
    }

    @Override
    public final boolean canCoalesce() {
        return false;
    }

    @Override
    public final WritableMap getEventData() {
        WritableMap createMap = Arguments.createMap();
        createMap.putInt("target", getViewTag());
        createMap.putDouble("value", value);
        return createMap;
    }
}
