/*
 * Final subclass of ArgBase whose protected constructor passes null upward.
 */
package com.seldara.secretconfig;

public final class NullArgBase extends ArgBase {
    protected NullArgBase() {
        super(null);
    }
}
