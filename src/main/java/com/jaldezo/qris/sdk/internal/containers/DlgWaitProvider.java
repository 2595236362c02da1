/*
 * Creates a DlgLoading from the Context captured at construction; CommonContainer passes its own
 * Context, so the dialog is tied to that Context.
 */
package com.jaldezo.qris.sdk.internal.containers;

import android.content.Context;

import com.jaldezo.qris.sdk.internal.shared.component.DlgLoading;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class DlgWaitProvider extends Lambda<DlgLoading> implements Function0<DlgLoading> {
    final Context context;

    @Override
    public final DlgLoading invoke() {
        return new DlgLoading(context);
    }

    public DlgWaitProvider(Context context) {
        super(0);
        this.context = context;
    }
}
