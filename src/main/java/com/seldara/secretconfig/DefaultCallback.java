/*
 * Implements Callback without declaring any members of its own, so it relies entirely on what the
 * interface provides.
 */
package com.seldara.secretconfig;

public class DefaultCallback implements Callback {
}
