package com.jaldezo.qris.sdk.internal.shared.usersdk.helper

import android.content.Context

import androidx.annotation.Keep

/**
 * Data class that holds the authentication context and authorization token.
 *
 * @param context The context.
 * @param authorizationToken The token used for authorization.
 */
@Keep
data class UserAuth(
    val context: Context?,
    val authorizationToken: String?
)
