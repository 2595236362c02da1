/*
 * Holds six error channels, each a MutableLiveData of EventData<String>, and the coroutine
 * exception handler that fills them. A coroutine with getExceptionHandler() in its context sends
 * uncaught failures to JaldeZoQrisSdkViewModelExceptionHandler, which classifies each one and
 * posts to at most one channel. The UI reads the channels through the getters. Each channel is
 * created lazily on first access and then kept, so observers and the handler share one object.
 */
package com.jaldezo.qris.sdk.internal.shared.usersdk.ui.user;

import com.jaldezo.qris.sdk.internal.helpers.EventData;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.regex.Pattern;

public class JaldeZoQrisSdkViewModel extends ViewModel {

    /**
     * LazyKt.lazy without a mode argument is synchronized, so the handler thread and the UI thread
     * calling getLiveError at the same time still get one instance; the Function0 runs only on the
     * first getValue.
     */
    private final Lazy liveErrorDelegate =
            LazyKt.lazy(
                    new Function0<MutableLiveData<EventData<String>>>() {
                        @Override
                        public final MutableLiveData<EventData<String>> invoke() {
                            return new MutableLiveData<>();
                        }
                    }
            );

    private final Lazy liveTimeoutDelegate =
            LazyKt.lazy(
                    new Function0<MutableLiveData<EventData<String>>>() {
                        @Override
                        public final MutableLiveData<EventData<String>> invoke() {
                            return new MutableLiveData<>();
                        }
                    }
            );

    private final Lazy liveInvalidTokenDelegate =
            LazyKt.lazy(
                    new Function0<MutableLiveData<EventData<String>>>() {
                        @Override
                        public final MutableLiveData<EventData<String>> invoke() {
                            return new MutableLiveData<>();
                        }
                    }
            );

    private final Lazy liveInvalidMerchantDelegate =
            LazyKt.lazy(
                    new Function0<MutableLiveData<EventData<String>>>() {
                        @Override
                        public final MutableLiveData<EventData<String>> invoke() {
                            return new MutableLiveData<>();
                        }
                    }
            );

    private final Lazy liveErrorNetworkDelegate =
            LazyKt.lazy(
                    new Function0<MutableLiveData<EventData<String>>>() {
                        @Override
                        public final MutableLiveData<EventData<String>> invoke() {
                            return new MutableLiveData<>();
                        }
                    }
            );

    private final Lazy liveInvalidSdkTokenDelegate =
            LazyKt.lazy(
                    new Function0<MutableLiveData<EventData<String>>>() {
                        @Override
                        public final MutableLiveData<EventData<String>> invoke() {
                            return new MutableLiveData<>();
                        }
                    }
            );

    /**
     * Package-private so the exception handler can test bad-request messages against it. matches()
     * needs the whole message to match, hence the leading and trailing .*; DOTALL lets them cross
     * newlines, so "Bad: SDK token not valid\nretry" still matches.
     */
    final Pattern invalidSdkToken = Pattern.compile(".*SDK token not valid.*", Pattern.DOTALL);

    /**
     * Receives this before construction finishes; the handler only stores it and reads the
     * ViewModel's fields later, when an exception is handled.
     */
    private final CoroutineExceptionHandler exceptionHandler = new JaldeZoQrisSdkViewModelExceptionHandler(CoroutineExceptionHandler.Key, this);

    /**
     * Add to a coroutine's context so its uncaught exceptions are sorted onto the channels below.
     */
    public final CoroutineExceptionHandler getExceptionHandler() {
        return exceptionHandler;
    }

    public final MutableLiveData<EventData<String>> getLiveError() {
        // The raw Lazy yields Object; the cast holds because this delegate's Function0 creates a
        // MutableLiveData, so each getter must keep reading its own delegate.
        return (MutableLiveData) liveErrorDelegate.getValue();
    }

    public final MutableLiveData<EventData<String>> getLiveErrorNetwork() {
        return (MutableLiveData) liveErrorNetworkDelegate.getValue();
    }

    public final MutableLiveData<EventData<String>> getLiveInvalidMerchant() {
        return (MutableLiveData) liveInvalidMerchantDelegate.getValue();
    }

    public final MutableLiveData<EventData<String>> getLiveInvalidSdkToken() {
        return (MutableLiveData) liveInvalidSdkTokenDelegate.getValue();
    }

    public final MutableLiveData<EventData<String>> getLiveInvalidToken() {
        return (MutableLiveData) liveInvalidTokenDelegate.getValue();
    }

    public final MutableLiveData<EventData<String>> getLiveTimeout() {
        return (MutableLiveData) liveTimeoutDelegate.getValue();
    }
}
