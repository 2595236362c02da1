/*
 * Supplies ServiceContainer's auth Lazy with an AuthenticationService built from the
 * ClientContainer's auth client and null as the second argument; it throws IllegalStateException
 * if Container is not initialized when invoked.
 */
package com.jaldezo.qris.sdk.internal.containers;

import com.jaldezo.qris.sdk.internal.shared.usersdk.service.AuthenticationService;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class AuthServiceProvider extends Lambda<AuthenticationService> implements Function0<AuthenticationService> {
    public static final AuthServiceProvider INSTANCE = new AuthServiceProvider();

    @Override
    public final AuthenticationService invoke() {
        return new AuthenticationService(Container.INSTANCE.getClientContainer().getAuthClient(), null);
    }

    public AuthServiceProvider() {
        super(0);
    }
}
