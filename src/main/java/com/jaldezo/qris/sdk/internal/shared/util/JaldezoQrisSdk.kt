package com.jaldezo.qris.sdk.internal.shared.util

import com.jaldezo.qris.sdk.EventTracker

/** Where the host app sets the tracker that receives the SDK's tracking events. */
object JaldezoQrisSdk {
    var eventTracker: EventTracker? = null
}
