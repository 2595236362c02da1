/*
 * Stateless singleton provider that returns a new SpannableHelper on each invoke;
 * CommonContainer's Lazy calls it once and caches the result.
 */
package com.jaldezo.qris.sdk.internal.containers;

import com.jaldezo.qris.sdk.internal.helpers.SpannableHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class SpannableHelperProvider extends Lambda<SpannableHelper> implements Function0<SpannableHelper> {
    public static final SpannableHelperProvider INSTANCE = new SpannableHelperProvider();

    @Override
    public final SpannableHelper invoke() {
        return new SpannableHelper();
    }

    public SpannableHelperProvider() {
        super(0);
    }
}
