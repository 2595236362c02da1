/*
 * Supplies ApOtpViewModelQris instances built around the one AuthenticationService passed in.
 * modelClass is only null-checked and never decides the type returned.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.component;

import androidx.lifecycle.ViewModelProvider;

import com.jaldezo.qris.sdk.internal.shared.usersdk.service.AuthenticationService;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

public final class ApOtpViewModelFactory implements ViewModelProvider.Factory {
    private final AuthenticationService authenticationService;

    public ApOtpViewModelFactory(AuthenticationService authenticationService) {
        Intrinsics.checkNotNullParameter(authenticationService, "authenticationService");
        this.authenticationService = authenticationService;
    }

    @Override // androidx.lifecycle.v.b
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The unchecked cast to T assumes the caller asked for ApOtpViewModelQris.
        return (T) new ApOtpViewModelQris(this.authenticationService);
    }
}
