package com.jaldezo.qris.sdk.internal.shared.component.pin;

/**
 * Type of PinDialog's pinDialogDelegate field. Nothing in the SDK sets the field or calls through
 * it, so the type declares no members.
 */
public interface PinDialogDelegate {
}
