package com.seldara.secretconfig;

import com.facebook.react.bridge.WritableMap;

/**
 * An event sent to JavaScript: its name and the map that carries it.
 */
public interface BridgeEvent {
    WritableMap toMap();

    String getEventName();
}
