/*
 * Generic interface parameterized by a message type that declares no methods.
 */
package com.seldara.secretconfig;

public interface MessageFactory<MessageType> {
}
