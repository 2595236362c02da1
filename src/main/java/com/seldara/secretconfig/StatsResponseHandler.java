/*
 * Handles a stats upload response map by logging a debug message through the client's logger when
 * the status is not ok.
 */
package com.seldara.secretconfig;

import java.util.Map;

public final class StatsResponseHandler implements ConnectionClient.ResponseListener {
    public final ConnectionClient client;

    public StatsResponseHandler(ConnectionClient connectionClient) {
        this.client = connectionClient;
    }

    @Override
    public final void onResponse(Map<String, Object> map) {
        String status = (String) map.get("s");
        // Any status other than the exact string ok counts as a failure, and the detail text is
        // read from the d key.
        if (!status.equals("ok")) {
            String message = (String) map.get("d");
            ConnectionClient connectionClient = this.client;
            if (connectionClient.logger.isDebugEnabled()) {
                connectionClient.logger.debug("Failed to send stats: " + status + " (message: " + message + ")", (Throwable) null, new Object[0]);
            }
        }
    }
}
