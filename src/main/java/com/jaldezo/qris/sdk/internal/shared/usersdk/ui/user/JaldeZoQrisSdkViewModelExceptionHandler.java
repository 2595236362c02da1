package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user;

import com.jaldezo.qris.sdk.internal.helpers.EventData;
import com.jaldezo.qris.sdk.internal.shared.usersdk.exception.BadRequestException;
import com.jaldezo.qris.sdk.internal.shared.usersdk.exception.UnAuthorizedException;
import com.seldara.secretconfig.bb0;
import com.seldara.secretconfig.fb0;
import com.seldara.secretconfig.or1;
import com.seldara.secretconfig.s;
import com.seldara.secretconfig.we2;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

/**
 * Routes each exception to at most one holder on the view model. Some exceptions post nothing at
 * all.
 */
public final class JaldeZoQrisSdkViewModelExceptionHandler extends s implements fb0 {

    final JaldeZoQrisSdkViewModel viewModel;

    /**
     * @param key a key of the coroutine context element
     */
    public JaldeZoQrisSdkViewModelExceptionHandler(fb0.a key, JaldeZoQrisSdkViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    @Override
    public void handleException(bb0 context, Throwable exc) {
        if (exc instanceof UnAuthorizedException) {
            // Only this exact message counts as an invalid merchant. Any other unauthorized
            // message is treated as an invalid token.
            if (((UnAuthorizedException) ((Throwable) exc)).getMessage().equals("merchant is not allowed")) {
                we2<EventData<String>> liveInvalidMerchant = this.viewModel.getLiveInvalidMerchant();
                String message = ((UnAuthorizedException) ((Throwable) exc)).getMessage();
                or1.c(message);
                liveInvalidMerchant.j(new EventData<>(null, message, 1, null));
            } else {
                we2<EventData<String>> liveInvalidToken = this.viewModel.getLiveInvalidToken();
                // The invalid-token event carries no message text.
                liveInvalidToken.j(new EventData<>(null, null, 3, null));
            }
        } else if (exc instanceof SocketTimeoutException) {
            we2<EventData<String>> liveTimeout = this.viewModel.getLiveTimeout();
            // Posts the fixed text "Timeout"; the exception's own message is not forwarded.
            liveTimeout.j(new EventData<>(null, "Timeout", 1, null));
        } else {
            // A bad request whose message does not match falls through to the generic error branch
            // below.
            if (exc instanceof BadRequestException) {
                Pattern pattern = this.viewModel.invalidSdkToken;
                String badRequestMessage = exc.getMessage();
                or1.c(badRequestMessage);
                if (pattern.matcher(badRequestMessage).matches()) {
                    we2<EventData<String>> liveInvalidSdkToken = this.viewModel.getLiveInvalidSdkToken();
                    String message = exc.getMessage();
                    or1.c(message);
                    liveInvalidSdkToken.j(new EventData<>(null, message, 1, null));
                    // Returning here stops the same exception from also being posted as a generic
                    // error.
                    return;
                }
            }

            if (exc instanceof UnknownHostException) {
                we2<EventData<String>> liveErrorNetwork = this.viewModel.getLiveErrorNetwork();
                String message = ((UnknownHostException) exc).getMessage();
                or1.c(message);
                liveErrorNetwork.j(new EventData<>(null, message, 1, null));
            } else {
                CharSequence errorMessage = (CharSequence) exc.getMessage();
                boolean hasMessage;
                // A null or empty message posts nothing, so the exception is dropped without
                // notifying observers.
                if (errorMessage != null && errorMessage.length() > 0) {
                    hasMessage = true;
                } else {
                    hasMessage = false;
                }

                if (hasMessage) {
                    we2<EventData<String>> liveError = this.viewModel.getLiveError();
                    String message = ((Throwable) exc).getMessage();
                    or1.c(message);
                    liveError.j(new EventData<>(null, message, 1, null));
                }
            }
        }

    }
}
