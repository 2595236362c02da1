/*
 * Builds OtpViewModel instances for a ViewModelProvider. The AuthenticationService and UserCache
 * given to the constructor are shared by every view model this factory creates. Each create call
 * makes a fresh DataConvert. modelClass does not change which class is returned.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.component;

import androidx.lifecycle.ViewModelProvider;

import com.jaldezo.qris.sdk.internal.helpers.DataConvert;
import com.jaldezo.qris.sdk.internal.shared.usersdk.cache.UserCache;
import com.jaldezo.qris.sdk.internal.shared.usersdk.service.AuthenticationService;
import com.jaldezo.qris.sdk.internal.shared.usersdk.ui.otp.OtpViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

public final class OtpViewModelFactory implements ViewModelProvider.Factory {
    private final AuthenticationService authenticationService;
    private final UserCache cacheAuth;

    public OtpViewModelFactory(AuthenticationService authenticationService, UserCache userCache) {
        Intrinsics.checkNotNullParameter(authenticationService, "authenticationService");
        // A null userCache is reported under the name "cacheAuth".
        Intrinsics.checkNotNullParameter(userCache, "cacheAuth");
        this.authenticationService = authenticationService;
        this.cacheAuth = userCache;
    }

    @Override // androidx.lifecycle.v.b
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The unchecked cast to T assumes the caller asked for OtpViewModel.
        return (T) new OtpViewModel(new DataConvert(), this.authenticationService, this.cacheAuth);
    }
}
