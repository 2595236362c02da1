/*
 * Binds the PIN entry layout. Six EditText inputs, an error text, a title and an inner
 * ConstraintLayout are looked up by ID and held in public fields once all nine are found. Callers
 * get an instance through inflate(), which builds the layout and calls bind(), or call bind() on a
 * view already inflated from the same layout. Any missing child ends binding with an exception
 * naming it, so no partly bound instance is returned.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentInputPinBinding implements ViewBinding
{
    /**
     * Outer root; it is a different view from pinLayout, which is a child ConstraintLayout found
     * by ID.
     */
    private final ConstraintLayout rootView;
    public final TextView errorMessage;
    /**
     * One field per input, numbered to match the IDs input_pin_1 to input_pin_6.
     */
    public final EditText inputPin1;
    public final EditText inputPin2;
    public final EditText inputPin3;
    public final EditText inputPin4;
    public final EditText inputPin5;
    public final EditText inputPin6;
    public final ConstraintLayout pinLayout;
    public final TextView pinTitle;

    public static ComponentInputPinBinding inflate(LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true the view is added to viewGroup after inflation; a null viewGroup
     * then fails at addView.
     */
    public static ComponentInputPinBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent)
    {
        View inflate = layoutInflater.inflate(R.layout.component_input_pin, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot()
    {
        return this.rootView;
    }

    /**
     * Private: instances come only from bind(), which supplies the arguments in lookup order.
     */
    private ComponentInputPinBinding(ConstraintLayout constraintLayout, TextView textView, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, ConstraintLayout constraintLayout2, TextView textView2)
    {
        this.rootView = constraintLayout;
        this.errorMessage = textView;
        this.inputPin1 = editText;
        this.inputPin2 = editText2;
        this.inputPin3 = editText3;
        this.inputPin4 = editText4;
        this.inputPin5 = editText5;
        this.inputPin6 = editText6;
        this.pinLayout = constraintLayout2;
        this.pinTitle = textView2;
    }

    public static ComponentInputPinBinding bind(View view)
    {
        // Each step assigns id before its lookup, so on failure the message reports the first
        // missing view. For example, if error_message and the first three inputs are found, the
        // message names input_pin_4.
        int id = R.id.error_message;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.input_pin_1;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
            if (editText != null) {
                id = R.id.input_pin_2;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, id);
                if (editText2 != null) {
                    id = R.id.input_pin_3;
                    EditText editText3 = (EditText) ViewBindings.findChildViewById(view, id);
                    if (editText3 != null) {
                        id = R.id.input_pin_4;
                        EditText editText4 = (EditText) ViewBindings.findChildViewById(view, id);
                        if (editText4 != null) {
                            id = R.id.input_pin_5;
                            EditText editText5 = (EditText) ViewBindings.findChildViewById(view, id);
                            if (editText5 != null) {
                                id = R.id.input_pin_6;
                                EditText editText6 = (EditText) ViewBindings.findChildViewById(view, id);
                                if (editText6 != null) {
                                    id = R.id.pin_layout;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (constraintLayout != null) {
                                        id = R.id.pin_Title;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            // Casting the root to ConstraintLayout assumes the
                                            // layout's outermost element has that type; any other
                                            // type throws ClassCastException here.
                                            return new ComponentInputPinBinding((ConstraintLayout) view, textView, editText, editText2, editText3, editText4, editText5, editText6, constraintLayout, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the stored numeric ID into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
