/*
 * Holds typed references into the component_pin_dialog layout: an icon, a ConstraintLayout
 * container, a PinKeyboard, an ApInputPin and a JaldezoSdkCompToolbarQr, all under a
 * ConstraintLayout root. Callers inflate through one of the two inflate overloads or wrap an
 * existing tree with bind. Both paths end in the private constructor only after every child is
 * found, so no public field is null once a binding exists.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import com.jaldezo.qris.sdk.internal.shared.component.pin.ApInputPin;
import com.jaldezo.qris.sdk.internal.shared.component.pin.PinKeyboard;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentPinDialogBinding implements ViewBinding {
    public final ImageView jaldezoIcon;
    public final ConstraintLayout containerInputPin;
    public final PinKeyboard keyboard;
    public final ApInputPin pinInput;
    private final ConstraintLayout rootView;
    public final JaldezoSdkCompToolbarQr toolbar;

    public static ComponentPinDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating against the parent without attaching lets the root take layout parameters suited
     * to that parent; the optional addView afterwards attaches it, and bind then runs on the same
     * view either way.
     */
    public static ComponentPinDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.component_pin_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override 
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ComponentPinDialogBinding(ConstraintLayout rootView, ImageView jaldezoIcon, ConstraintLayout containerInputPin, PinKeyboard keyboard, ApInputPin pinInput, JaldezoSdkCompToolbarQr toolbar) {
        this.rootView = rootView;
        this.jaldezoIcon = jaldezoIcon;
        this.containerInputPin = containerInputPin;
        this.keyboard = keyboard;
        this.pinInput = pinInput;
        this.toolbar = toolbar;
    }

    /**
     * Lookups run in the order icon, container, keyboard, pin input, toolbar, and each nested
     * check stops at the first null. Because id holds the last attempted resource, a tree lacking
     * only the keyboard fails with a message naming keyboard, and the pin input and toolbar are
     * not searched.
     */
    public static ComponentPinDialogBinding bind(View view) {
        int id = R.id.jaldezo_icon;
        ImageView jaldezoIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (jaldezoIcon != null) {
            id = R.id.containerInputPin;
            ConstraintLayout containerInputPin = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (containerInputPin != null) {
                id = R.id.keyboard;
                PinKeyboard keyboard = (PinKeyboard) ViewBindings.findChildViewById(view, id);
                if (keyboard != null) {
                    id = R.id.pinInput;
                    ApInputPin pinInput = (ApInputPin) ViewBindings.findChildViewById(view, id);
                    if (pinInput != null) {
                        id = R.id.toolbar;
                        JaldezoSdkCompToolbarQr toolbar = (JaldezoSdkCompToolbarQr) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            return new ComponentPinDialogBinding((ConstraintLayout) view, jaldezoIcon, containerInputPin, keyboard, pinInput, toolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
