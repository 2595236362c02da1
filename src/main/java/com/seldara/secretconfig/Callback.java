package com.seldara.secretconfig;

/**
 * Callback with no members of its own; DefaultCallback implements it as it is.
 */
public interface Callback {
}
