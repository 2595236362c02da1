/*
 * Models an error reply as a status, a message and optional details that carry coded key/value
 * extras.
 */
package com.jaldezo.qris.sdk.internal.data.models

data class ErrorResult(val status: Int, val message: String, val details: List<ErrorDetail>?=null) {
    data class ErrorDetail(
        var code: String?,
        var objectName: String?,
        var defaultMessage: String?,
        var additionalData: List<ErrorAdditionalData>
    )
    data class ErrorAdditionalData(
        var key: String?,
        var value: String?
    )

    companion object {
        /**
         * Fixed 401 result with no details.
         */
        fun unAuthorized() : ErrorResult {
            return ErrorResult(401, "Unauthorized")
        }
    }

    /**
     * Uses the first detail matching code and its first matching key; returns null if details is
     * null or either lookup misses.
     */
    fun getAdditionalDataValue(code: String, key: String) : String? {
        return details?.firstOrNull { it.code==code }?.additionalData?.firstOrNull{ it.key == key }?.value
    }
}
