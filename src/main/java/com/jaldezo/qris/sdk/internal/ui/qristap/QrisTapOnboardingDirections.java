package com.jaldezo.qris.sdk.internal.ui.qristap;

import com.jaldezo.qris.sdk.R;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public final class QrisTapOnboardingDirections {
    public static final Companion Companion = new Companion(null);

    private QrisTapOnboardingDirections() {}

    // The static form Kotlin callers use; the Companion field is hidden behind the nested class
    // of the same name there.
    public static NavDirections actionQrisTapOnboardingToQrisTapConfirmationFragment() {
        return Companion.actionQrisTapOnboardingToQrisTapConfirmationFragment();
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Navigation action from onboarding to the confirmation fragment; it carries only the
         * action resource id and no arguments.
         */
        public final NavDirections actionQrisTapOnboardingToQrisTapConfirmationFragment() {
            return new ActionOnlyNavDirections(R.id.action_qrisTapOnboarding_to_qrisTapConfirmationFragment);
        }
    }
}
