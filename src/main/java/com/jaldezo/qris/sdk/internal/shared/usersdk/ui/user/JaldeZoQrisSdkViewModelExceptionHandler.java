/*
 * Classifies an uncaught coroutine exception and posts it, wrapped in EventData, to one of the
 * ViewModel's error channels. The checks run in a fixed order: unauthorized, timeout, a bad
 * request whose message matches the SDK-token pattern, unknown host, then any other exception with
 * a non-empty message. The first match wins, so a specific type must be tested before the general
 * fallback. The ViewModel creates it under CoroutineExceptionHandler.Key, which lets coroutines
 * find it in their context.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user;

import com.jaldezo.qris.sdk.internal.helpers.EventData;
import com.jaldezo.qris.sdk.internal.shared.usersdk.exception.BadRequestException;
import com.jaldezo.qris.sdk.internal.shared.usersdk.exception.UnAuthorizedException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.AbstractCoroutineContextElement;
import androidx.lifecycle.MutableLiveData;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

public final class JaldeZoQrisSdkViewModelExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * All output goes through this ViewModel's channel getters.
     */
    final JaldeZoQrisSdkViewModel viewModel;

    /**
     * @param key a key of the coroutine context element
     */
    public JaldeZoQrisSdkViewModelExceptionHandler(CoroutineExceptionHandler.Key key, JaldeZoQrisSdkViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exc) {
        if (exc instanceof UnAuthorizedException) {
            // Only this exact message goes to the invalid-merchant channel together with its text;
            // any other unauthorized message posts an EventData with no text to the invalid-token
            // channel.
            if (((UnAuthorizedException) ((Throwable) exc)).getMessage().equals("merchant is not allowed")) {
                MutableLiveData<EventData<String>> liveInvalidMerchant = this.viewModel.getLiveInvalidMerchant();
                String message = ((UnAuthorizedException) ((Throwable) exc)).getMessage();
                Intrinsics.checkNotNull(message);
                liveInvalidMerchant.postValue(new EventData<>(null, message, 1, null));
            } else {
                MutableLiveData<EventData<String>> liveInvalidToken = this.viewModel.getLiveInvalidToken();
                liveInvalidToken.postValue(new EventData<>(null, null, 3, null));
            }
        } else if (exc instanceof SocketTimeoutException) {
            MutableLiveData<EventData<String>> liveTimeout = this.viewModel.getLiveTimeout();
            // Timeouts post the fixed text "Timeout" instead of the exception's message.
            liveTimeout.postValue(new EventData<>(null, "Timeout", 1, null));
        } else {
            if (exc instanceof BadRequestException) {
                Pattern pattern = this.viewModel.invalidSdkToken;
                String badRequestMessage = exc.getMessage();
                Intrinsics.checkNotNull(badRequestMessage);
                // A matching message such as "SDK token not valid" goes to liveInvalidSdkToken; a
                // non-matching one, such as "amount invalid", falls through to the checks below.
                if (pattern.matcher(badRequestMessage).matches()) {
                    MutableLiveData<EventData<String>> liveInvalidSdkToken = this.viewModel.getLiveInvalidSdkToken();
                    String message = exc.getMessage();
                    Intrinsics.checkNotNull(message);
                    liveInvalidSdkToken.postValue(new EventData<>(null, message, 1, null));
                    // Returning here keeps a matched token error from also being posted to
                    // liveError below.
                    return;
                }
            }

            // An unknown host, such as a failed DNS lookup while offline, goes to the network
            // channel with its message.
            if (exc instanceof UnknownHostException) {
                MutableLiveData<EventData<String>> liveErrorNetwork = this.viewModel.getLiveErrorNetwork();
                String message = ((UnknownHostException) exc).getMessage();
                Intrinsics.checkNotNull(message);
                liveErrorNetwork.postValue(new EventData<>(null, message, 1, null));
            } else {
                CharSequence errorMessage = (CharSequence) exc.getMessage();
                boolean hasMessage;
                // A null or empty message leaves hasMessage false, so the exception is dropped
                // without posting.
                if (errorMessage != null && errorMessage.length() > 0) {
                    hasMessage = true;
                } else {
                    hasMessage = false;
                }

                if (hasMessage) {
                    MutableLiveData<EventData<String>> liveError = this.viewModel.getLiveError();
                    String message = ((Throwable) exc).getMessage();
                    Intrinsics.checkNotNull(message);
                    // postValue may run off the main thread; observers receive the value on the
                    // main thread, and if two posts arrive before dispatch, only the later one is
                    // delivered.
                    liveError.postValue(new EventData<>(null, message, 1, null));
                }
            }
        }

    }
}
