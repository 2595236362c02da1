/*
 * Bridge event carrying a database transaction result to JavaScript. toMap builds a new map each
 * call with the id, the body map, the app name and the fixed event name that getEventName also
 * returns.
 */
package com.seldara.secretconfig;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class DatabaseTransactionEvent implements BridgeEvent {
    public final int eventId;
    public final String appName;
    public final WritableMap body;

    public DatabaseTransactionEvent(WritableMap body, String appName, int eventId) {
        this.body = body;
        this.appName = appName;
        this.eventId = eventId;
    }

    @Override
    public final WritableMap toMap() {
        WritableMap createMap = Arguments.createMap();
        createMap.putInt("id", eventId);
        createMap.putMap("body", body);
        createMap.putString("appName", appName);
        // The same literal as getEventName returns; the two must change together.
        createMap.putString("eventName", "database_transaction_event");
        return createMap;
    }

    @Override
    public final String getEventName() {
        return "database_transaction_event";
    }
}
