package com.seldara.secretconfig;

/**
 * Marks a class that handles touch interception; it has no members of its own.
 */
public interface TouchHandler {
}
