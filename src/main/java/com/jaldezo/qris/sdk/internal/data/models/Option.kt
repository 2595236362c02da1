/*
 * Holds one string value; equality and copy come from the data class.
 */
package com.jaldezo.qris.sdk.internal.data.models

data class Option(val foo: String)
