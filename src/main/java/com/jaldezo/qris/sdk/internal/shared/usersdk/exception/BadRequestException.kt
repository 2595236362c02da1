package com.jaldezo.qris.sdk.internal.shared.usersdk.exception

import com.jaldezo.qris.sdk.internal.shared.usersdk.client.dto.BadRequestResponse
import java.io.IOException

/**
 * A 400 answer of the auth host, thrown by ConnectionFactory's interceptor with the parsed body;
 * the message is the body's message.
 */
class BadRequestException(val errorData: BadRequestResponse) : IOException(errorData.message)
