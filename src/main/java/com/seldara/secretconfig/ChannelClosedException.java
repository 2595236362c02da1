/*
 * Signals that a channel was closed, as a NoSuchElementException carrying one fixed message.
 */
package com.seldara.secretconfig;

import java.util.NoSuchElementException;

public final class ChannelClosedException extends NoSuchElementException {
    public ChannelClosedException() {
        super("Channel was closed");
    }
}
