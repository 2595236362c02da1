/*
 * Wraps an Android Dialog holding a PIN input, keypad and toolbar, and passes their events to
 * caller callbacks. The constructor inflates the layout and wires listeners; show opens the dialog
 * and stores a validate and a dismiss callback. Keypad presses go into the input, and when its
 * filled listener fires the PIN goes to the validate callback. Toolbar back and system cancel both
 * close the dialog, clear the input and call the dismiss callback.
 */
package com.jaldezo.qris.sdk.internal.shared.component.pin;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.jaldezo.qris.sdk.EventTracker;
import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.databinding.ComponentPinDialogBinding;
import com.jaldezo.qris.sdk.internal.shared.util.JaldezoQrisSdk;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PinDialog {

    private final Dialog dlg;
    private final Context activityCtx;
    /**
     * Set by show; before any show it is null, so a filled PIN is only tracked and not passed on.
     */
    private Function1<? super String, Unit> pinFilledCallback;
    /**
     * Replaced on each show; run by the back and cancel path only, never by hide.
     */
    private Function0<Unit> dismissCallback;
    private ComponentPinDialogBinding binding;
    private PinDialogDelegate pinDialogDelegate;

    public PinDialog(Context activityCtx) {
        Context activityContext = activityCtx;
        Intrinsics.checkNotNullParameter(activityContext, "activityCtx");
        this.activityCtx = activityContext;
        dlg = new Dialog(activityContext, R.style.Theme_JaldeZo_Sdk);
        binding = ComponentPinDialogBinding.inflate(LayoutInflater.from(activityContext));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        dlg.setContentView(binding.getRoot());
        // getWindow can return null, so the status bar color is set only when a window exists.
        Window window = dlg.getWindow();
        if (window != null) {
            window.setStatusBarColor(ContextCompat.getColor(activityContext, R.color.jaldezo_sdk_white));
        }
        // Both steps use binding, so they must run after it is inflated and set as the dialog
        // content.
        initComponent();
        initEventListener();
    }

    public final Function0<Unit> getDismissCallback() {
        return this.dismissCallback;
    }

    public final void setDismissCallback(Function0<Unit> dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public final void initComponent() {
        binding.pinInput.requestFocus();
        binding.toolbar.setTitle("");
    }

    public final void initEventListener() {
        // Shared back handler: closes the dialog, resets the entered PIN, then runs the stored
        // dismiss callback if show has set one.
        class DismissOnBackCallback extends Lambda implements Function0 {

            public DismissOnBackCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeDismiss();
                return Unit.INSTANCE;
            }

            public final void invokeDismiss() {
                PinDialog pinDialog = PinDialog.this;

                Dialog dialog = pinDialog.dlg;
                if (dialog != null) {
                    dialog.dismiss();
                }
                pinDialog.clearInput();
                // The caller's cancel callback runs after the dialog is closed.
                Function0<Unit> callback = pinDialog.dismissCallback;
                if (callback != null) {
                    callback.invoke();
                }
            }
        }

        // Consume every touch event on the PIN input.
        binding.pinInput.setOnTouchListener((view, event) -> true);
        // One instance serves both the toolbar back button and dialog cancel, so the two exits
        // behave the same.
        DismissOnBackCallback dismissOnBackCallback = new DismissOnBackCallback();
        binding.toolbar.onBackButtonClick(dismissOnBackCallback);
        // The system back key cancels the dialog; that is the same back step.
        dlg.setOnCancelListener(dialog -> dismissOnBackCallback.invoke());
        // Each keypad press is passed straight to the input through setInputPINData; returning
        // Unit satisfies the Kotlin function type.
        binding.keyboard.onKeyPressed(it -> {
            binding.pinInput.setInputPINData(it);
            return Unit.INSTANCE;
        });
        // Reads the PIN from the input at the moment the listener fires; the event is tracked even
        // when no validate callback is set.
        binding.pinInput.setPINFilledListener(it -> {
            if (pinFilledCallback != null) {
                Function1<? super String, Unit> callback = pinFilledCallback;
                callback.invoke(binding.pinInput.getInputPIN());
            }
            EventTracker eventTracker = JaldezoQrisSdk.INSTANCE.getEventTracker();
            if (eventTracker != null) {
                eventTracker.trackEvent("QRIS PIN Input Clicked");
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Clears the entered PIN but leaves the dialog open and both callbacks in place.
     */
    public final void resetPin() {
        binding.pinInput.resetInputPIN();
    }

    private final void clearInput() {
        binding.pinInput.resetInputPIN();
    }

    /**
     * Dismiss, unlike cancel, does not fire the cancel listener, so this closes the dialog without
     * calling dismissCallback.
     */
    public final void hide() {
        Dialog dialog = dlg;
        if (dialog != null) {
            dialog.dismiss();
        }
        clearInput();
    }

    public final void hideError() {
        binding.pinInput.setErrorMessageVisibility(false);
    }

    /**
     * Turns the error message on before setting its text; a null error throws from
     * checkNotNullParameter.
     */
    public final void showError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        binding.pinInput.setErrorMessageVisibility(true);
        binding.pinInput.setErrorMessage(error);
    }

    /**
     * Each call replaces both callbacks, so only the latest pair is invoked by later PIN or back
     * events.
     */
    public final void show(Function1<? super String, Unit> onValidate, Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(onValidate, "onValidate");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");

        Dialog dialog = dlg;
        if (dialog != null) {
            dialog.show();
        }
        pinFilledCallback = onValidate;
        dismissCallback = onDismiss;
        EventTracker eventTracker = JaldezoQrisSdk.INSTANCE.getEventTracker();
        if (eventTracker != null) {
            eventTracker.trackEvent("QRIS PIN Opened");
        }
    }
}
