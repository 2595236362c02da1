package com.jaldezo.qris.sdk.internal.helpers;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Wraps content together with a message and tracks whether it has already been handled.
 */
public class EventData<T> {
    private final T content;
    private boolean hasBeenHandled;
    private final String message;

    public EventData(T content, String message) {
        this.content = content;
        this.message = message;
    }

    /**
     * The content with message "OK", the message Kotlin callers get when they give the content only.
     */
    public EventData(T content) {
        this(content, "OK");
    }

    // Bit 1 of the mask drops the content, bit 2 replaces the message with "OK"
    public EventData(Object content, String message, int defaultsMask, DefaultConstructorMarker marker) {
        // A mask of 3 gives null content and message "OK"; a mask of 0 keeps both arguments as
        // passed.
        this((T) ((defaultsMask & 1) != 0 ? null : content), (defaultsMask & 2) != 0 ? "OK" : message);
    }

    /**
     * Null content with message "OK".
     */
    public EventData() {
        this(null, "OK");
    }


    public final T getContent() {
        return this.content;
    }

    /**
     * Returns true only on the first call on this instance and false on every later one; the
     * content itself comes from getContent.
     */
    public final boolean getContentIfNotHandled() {
        if (!this.hasBeenHandled) {
            boolean handledStatus = true;
            this.hasBeenHandled = true;
            return handledStatus;
        }
        return false;
    }

    public final String getMessage() {
        return this.message;
    }

}
