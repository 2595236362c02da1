package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.component;

import androidx.lifecycle.v;

import com.jaldezo.qris.sdk.internal.shared.usersdk.service.AuthenticationService;
import com.seldara.secretconfig.or1;
import com.seldara.secretconfig.wi4;

public final class ApOtpViewModelFactory implements v.b {
    private final AuthenticationService authenticationService;

    public ApOtpViewModelFactory(AuthenticationService authenticationService) {
        or1.f(authenticationService, "authenticationService");
        this.authenticationService = authenticationService;
    }

    /**
     * modelClass is only checked, never used. Every call returns a new ApOtpViewModelQris, and
     * asking for another type fails with ClassCastException where the result is used.
     */
    @Override // androidx.lifecycle.v.b
    public <T extends wi4> T create(Class<T> modelClass) {
        or1.f(modelClass, "modelClass");
        return (T) new ApOtpViewModelQris(this.authenticationService);
    }
}
