package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user;

import com.jaldezo.qris.sdk.internal.helpers.EventData;
import com.seldara.secretconfig.e91;
import com.seldara.secretconfig.fb0;
import com.seldara.secretconfig.gj2;
import com.seldara.secretconfig.ry1;
import com.seldara.secretconfig.we2;
import com.seldara.secretconfig.wi4;

import java.util.regex.Pattern;

/**
 * Holds one event holder per failure kind. The exception handler below posts into them and the UI
 * observes them.
 */
public class JaldeZoQrisSdkViewModel extends wi4 {

    /**
     * Each delegate yields its own holder, so observers of one failure kind never see another
     * kind's events.
     */
    private final ry1 liveErrorDelegate =
            gj2.s(
                    new e91<we2<EventData<String>>>() {
                        @Override
                        public final we2<EventData<String>> invoke() {
                            return new we2<>();
                        }
                    }
            );

    private final ry1 liveTimeoutDelegate =
            gj2.s(
                    new e91<we2<EventData<String>>>() {
                        @Override
                        public final we2<EventData<String>> invoke() {
                            return new we2<>();
                        }
                    }
            );

    private final ry1 liveInvalidTokenDelegate =
            gj2.s(
                    new e91<we2<EventData<String>>>() {
                        @Override
                        public final we2<EventData<String>> invoke() {
                            return new we2<>();
                        }
                    }
            );

    private final ry1 liveInvalidMerchantDelegate =
            gj2.s(
                    new e91<we2<EventData<String>>>() {
                        @Override
                        public final we2<EventData<String>> invoke() {
                            return new we2<>();
                        }
                    }
            );

    private final ry1 liveErrorNetworkDelegate =
            gj2.s(
                    new e91<we2<EventData<String>>>() {
                        @Override
                        public final we2<EventData<String>> invoke() {
                            return new we2<>();
                        }
                    }
            );

    private final ry1 liveInvalidSdkTokenDelegate =
            gj2.s(
                    new e91<we2<EventData<String>>>() {
                        @Override
                        public final we2<EventData<String>> invoke() {
                            return new we2<>();
                        }
                    }
            );

    /**
     * matches() needs the whole message to match, hence the surrounding .*. DOTALL lets .* cross
     * newlines, so "Bad request\nSDK token not valid" still matches. It is package-private so the
     * handler can read it.
     */
    final Pattern invalidSdkToken = Pattern.compile(".*SDK token not valid.*", Pattern.DOTALL);

    /**
     * The handler keeps a reference to this view model and posts into its holders when an
     * exception reaches it.
     */
    private final fb0 exceptionHandler = new JaldeZoQrisSdkViewModelExceptionHandler(fb0.a.n, this);

    /**
     * Always returns the same handler instance created with the view model.
     */
    public final fb0 getExceptionHandler() {
        return exceptionHandler;
    }

    public final we2<EventData<String>> getLiveError() {
        return (we2) liveErrorDelegate.getValue();
    }

    public final we2<EventData<String>> getLiveErrorNetwork() {
        return (we2) liveErrorNetworkDelegate.getValue();
    }

    public final we2<EventData<String>> getLiveInvalidMerchant() {
        return (we2) liveInvalidMerchantDelegate.getValue();
    }

    public final we2<EventData<String>> getLiveInvalidSdkToken() {
        return (we2) liveInvalidSdkTokenDelegate.getValue();
    }

    public final we2<EventData<String>> getLiveInvalidToken() {
        return (we2) liveInvalidTokenDelegate.getValue();
    }

    public final we2<EventData<String>> getLiveTimeout() {
        return (we2) liveTimeoutDelegate.getValue();
    }
}
