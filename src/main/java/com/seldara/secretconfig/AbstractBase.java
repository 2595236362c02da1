package com.seldara.secretconfig;

/**
 * Base class with no members of its own; NoOpBase extends it.
 */
public abstract class AbstractBase {
}
