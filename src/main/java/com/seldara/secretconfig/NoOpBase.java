/*
 * Final subclass of AbstractBase adding no fields or methods.
 */
package com.seldara.secretconfig;

public final class NoOpBase extends AbstractBase {
}
