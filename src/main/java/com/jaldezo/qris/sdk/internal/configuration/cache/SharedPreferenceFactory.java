/*
 * Wraps an Android Context so a caller can open a SharedPreferences file by name alone; the null
 * checks throw at once on a null name or a null result from the platform.
 */
package com.jaldezo.qris.sdk.internal.configuration.cache;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferenceFactory {

	private final Context context;

	public SharedPreferenceFactory(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
	}

	public final android.content.SharedPreferences create(String sharedPrefName) {
		Intrinsics.checkNotNullParameter(sharedPrefName, "sharedPrefName");
		// Mode 0 is Context.MODE_PRIVATE, so the file is accessible only to this app.
		android.content.SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefName, 0);
		Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
		return sharedPreferences;
	}
}
