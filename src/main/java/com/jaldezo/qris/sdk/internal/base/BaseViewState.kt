package com.jaldezo.qris.sdk.internal.base

/** Marker of the states that view models emit to their screens. */
interface BaseViewState
