/*
 * Defines a change callback and a nested enum naming child and value event kinds.
 */
package com.seldara.secretconfig;

public interface ChangeListener {

    void onChanged();

    String toString();

    enum EventType {

        CHILD_REMOVED,
        CHILD_ADDED,
        CHILD_MOVED,
        CHILD_CHANGED,
        VALUE

    }

}
