/*
 * Handles the server's reply to an app check token sent on a RealtimeConnection and updates that
 * connection's token state. An "ok" status under "s" clears the rejection count. Any other status
 * drops the token, forces a refresh and logs the detail from "d". Repeated invalid_token or
 * permission_denied replies push the retry delay to its maximum.
 */
package com.seldara.secretconfig;

import java.util.Map;

public final class AppCheckTokenListener implements RealtimeConnection.RequestResultCallback {
    public final RealtimeConnection owner;
    public final boolean retryOnFailure;

    public AppCheckTokenListener(RealtimeConnection owner, boolean retryOnFailure) {
        this.owner = owner;
        this.retryOnFailure = retryOnFailure;
    }

    @Override
    public final void onTokenResult(Map response) {
        RealtimeConnection owner = this.owner;
        String status = (String) response.get("s");
        if (status.equals("ok")) {
            owner.invalidAppCheckTokenCount = 0;
            // Only when this flag is true does an accepted token notify the owner.
            if (retryOnFailure) {
                owner.onAppCheckTokenAccepted();
            }
        } else {
            owner.appCheckToken = null;
            owner.forceAppCheckTokenRefresh = true;
            String message = "App check failed: " + status + " (" + ((String) response.get("d")) + ")";
            Object[] args = {};
            LogWrapper logger = owner.logger;
            logger.debug(message, null, args);
            if (status.equals("invalid_token") || status.equals("permission_denied")) {
                long count = owner.invalidAppCheckTokenCount + 1;
                owner.invalidAppCheckTokenCount = count;
                // Only these two statuses count, and only "ok" resets the count: the third such
                // rejection and every later one set the delay to maxDelay and warn again.
                if (count >= 3) {
                    RetryHelper reconnectDelayGenerator = owner.retryHelper;
                    reconnectDelayGenerator.currentDelay = reconnectDelayGenerator.maxDelay;
                    logger.warn("Provided app check credentials are invalid. This usually indicates your FirebaseAppCheck was not initialized correctly.");
                }
            }
        }
    }
}
