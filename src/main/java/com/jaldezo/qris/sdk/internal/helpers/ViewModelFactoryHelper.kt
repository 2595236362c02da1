/*
 * Builds a ViewModelProvider.Factory that ignores the requested class and returns whatever the
 * initializer creates, cast unchecked to the requested type.
 */
package com.jaldezo.qris.sdk.internal.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> viewModelFactory(
    crossinline initializer: () -> VM
): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return initializer.invoke() as T
        }
    }
