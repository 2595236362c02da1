package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.component;

import androidx.lifecycle.v;

import com.jaldezo.qris.sdk.internal.shared.usersdk.cache.UserCache;
import com.jaldezo.qris.sdk.internal.shared.usersdk.service.AuthenticationService;
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.OtpViewModel;
import com.seldara.secretconfig.or1;
import com.seldara.secretconfig.wi4;

public final class OtpViewModelFactory implements v.b {
    private final AuthenticationService authenticationService;
    private final UserCache cacheAuth;

    public OtpViewModelFactory(AuthenticationService authenticationService, UserCache userCache) {
        or1.f(authenticationService, "authenticationService");
        or1.f(userCache, "cacheAuth");
        this.authenticationService = authenticationService;
        this.cacheAuth = userCache;
    }

    /**
     * modelClass is only checked, never used. Every call builds a new OtpViewModel sharing this
     * factory's service and cache, and the unchecked cast to T fails at the call site for any
     * other requested type.
     */
    @Override // androidx.lifecycle.v.b
    public <T extends wi4> T create(Class<T> modelClass) {
        or1.f(modelClass, "modelClass");
        return (T) new OtpViewModel(null, this.authenticationService, this.cacheAuth, 1, null);
    }
}
