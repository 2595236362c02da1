package com.jaldezo.qris.sdk.internal.helpers;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

///------------------------------------------------------------------------
///-------------- Converter Adapter from Double to Long Type --------------
///------------------------------------------------------------------------
@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ConvertDoubleToLong {
}
