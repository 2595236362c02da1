/*
 * Carries a Retrofit call's parsed data, raw response or exception.
 */
package com.jaldezo.qris.sdk.internal.data.models

import retrofit2.Response

data class ApiResult<R>(
        var data: R? = null,
        var response: Response<R>? = null,
        var exception: Exception? = null
) {
    /**
     * Depends only on exception, so it is true even when data is null.
     */
    val isSuccess: Boolean
        get() = exception == null
}
