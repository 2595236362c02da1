/*
 * Documented annotation, kept at runtime, that attaches one double value to a field or type so
 * reflection can read it.
 */
package com.seldara.secretconfig;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface DecimalValue {
    double value();
}
