package com.jaldezo.qris.sdk.internal.shared.usersdk.exception

import java.io.IOException

/**
 * Thrown by the auth client's interceptor (ConnectionFactory); an IOException so OkHttp hands it to
 * the caller of the request.
 */
class NotFoundException(message: String) : IOException(message)
