/*
 * Routes a click to one of several handlers chosen by the integer kind given at construction,
 * casting the stored target to the type that kind expects. Kinds 0 to 2 and 6 forward straight to
 * the target or a static method; kinds 3 and 4 run inside crash-shield checks that skip the work
 * once a class or object is flagged as crashing and hand any Throwable to the handler. Kind 5
 * updates an object from the Material datepicker package, and any other kind, including negatives,
 * toggles password masking on an edit text.
 */
package com.seldara.secretconfig;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.jaldezo.qris.sdk.internal.shared.component.ApRadioButton;
import com.jaldezo.qris.sdk.internal.shared.component.pin.PinKeyboard;
import com.jaldezo.qris.sdk.internal.ui.applyvoucherlist.component.VoucherSelectionComponent;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; if the target does not have the type that branch casts to,
     * the click throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                ApRadioButton.b((ApRadioButton) target, view);
                break;
            case 1:
                PinKeyboard.h((PinKeyboard) target, view);
                break;
            case 2:
                VoucherSelectionComponent.a((NoArgCallback) target, view);
                break;
            case 3: {
                TrackedButton button = (TrackedButton) target;
                int sharedValue = TrackedButton.sharedValue;
                // If the TrackedButton class is flagged as crashing, the whole click is ignored,
                // listeners included; any Throwable in this branch is handled against the class.
                if (!CrashShieldHandler.isObjectCrashing(TrackedButton.class)) {
                    try {
                        Context context = button.getContext();
                        // Logging has its own per-button guard, so a logging failure is handled
                        // against the button and the listeners below still run.
                        if (!CrashShieldHandler.isObjectCrashing(button)) {
                            try {
                                EventLogger eventLogger = new EventLogger(context, null);
                                String eventName = button.tapEventName;
                                com.facebook.f sdk = com.facebook.f.a_4;
                                // The tap event is logged only when this check returns true.
                                if (com.facebook.p.c()) {
                                    eventLogger.logEvent(eventName, null);
                                }
                            } catch (Throwable e) {
                                CrashShieldHandler.handleThrowable(e, button);
                            }
                        }
                        // The internal listener wins; the external one runs only when no internal
                        // listener is set, so at most one listener gets the click.
                        View.OnClickListener clickListener = button.internalClickListener;
                        if (clickListener != null) {
                            clickListener.onClick(view);
                        } else {
                            clickListener = button.externalClickListener;
                            if (clickListener != null) {
                                clickListener.onClick(view);
                                break;
                            }
                        }
                    } catch (Throwable e2) {
                        CrashShieldHandler.handleThrowable(e2, TrackedButton.class);
                    }
                }
                break;
            }
            case 4: {
                GuardedClickTarget clickTarget = (GuardedClickTarget) target;
                // onTapped runs only while the class is not flagged, and any Throwable goes to the
                // handler instead of propagating out of the click.
                if (!CrashShieldHandler.isObjectCrashing(GuardedClickTarget.class)) {
                    try {
                        clickTarget.onTapped();
                    } catch (Throwable e3) {
                        CrashShieldHandler.handleThrowable(e3, GuardedClickTarget.class);
                    }
                }
                break;
            }
            case 5: {
                com.google.android.material.datepicker.d picker = (com.google.android.material.datepicker.d) target;
                picker.N.setEnabled(picker.b().x0());
                picker.L.toggle();
                int nextMode;
                // Any value other than 1, including 0, becomes 1, so repeated clicks alternate
                // between 0 and 1.
                if (picker.A == 1) {
                    nextMode = 0;
                } else {
                    nextMode = 1;
                }
                picker.A = nextMode;
                picker.g(picker.L);
                picker.f();
                break;
            }
            case 6:
                ((ClickTarget) target).onClicked();
                break;
            default:
                PasswordToggleDelegate delegate = (PasswordToggleDelegate) target;
                TextView editText = delegate.editText;
                if (editText != null) {
                    // getSelectionEnd returns -1 when there is no cursor or selection; a
                    // non-negative position is put back after the transformation changes.
                    int selection = editText.getSelectionEnd();
                    boolean masked = false;
                    TextView textView2 = delegate.editText;
                    if (textView2 != null) {
                        if (textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            masked = true;
                        }
                    }
                    // Toggles between showing and masking the password.
                    if (masked) {
                        delegate.editText.setTransformationMethod(null);
                    } else {
                        delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        delegate.editText.setSelection(selection);
                    }
                    // Runs after every toggle so its state follows the new masking.
                    delegate.refreshIconState();
                }
        }
    }
}
