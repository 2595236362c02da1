package com.seldara.secretconfig;

/**
 * Base class that keeps the one argument its subclass passes up.
 */
public abstract class ArgBase {
    public final Object arg;

    public ArgBase(Object arg) {
        this.arg = arg;
    }
}
