/*
 * Maps the component_pin_keyboard layout to typed fields: eleven AppCompatButton keys named for
 * the digits zero to nine plus delete, five ConstraintLayout groups found below the root, a plain
 * View, and the root itself. inflate creates the tree and hands it to bind, which checks each
 * child in turn and builds the binding only when all seventeen lookups succeed. The binding keeps
 * only these view references and no other state.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentPinKeyboardBinding implements ViewBinding {
    public final AppCompatButton btnDelete;
    public final AppCompatButton btnEight;
    public final AppCompatButton btnFive;
    public final AppCompatButton btnFour;
    public final AppCompatButton btnNine;
    public final AppCompatButton btnOne;
    public final AppCompatButton btnSeven;
    public final AppCompatButton btnSix;
    public final AppCompatButton btnThree;
    public final AppCompatButton btnTwo;
    public final AppCompatButton btnZero;
    public final ConstraintLayout clDelete;
    public final ConstraintLayout clFirst;
    public final ConstraintLayout clFourth;
    /**
     * clParent is the same object as rootView: bind casts the inflated root into both rather than
     * searching for cl_parent, so changes made through either field affect the one root layout.
     */
    public final ConstraintLayout clParent;
    public final ConstraintLayout clSecond;
    public final ConstraintLayout clThird;
    /**
     * Returned by getRoot with the narrower ConstraintLayout type, so callers need no cast.
     */
    private final ConstraintLayout rootView;
    /**
     * Typed as plain View since bind takes the view_empty lookup without a cast, so any view class
     * in the layout satisfies it.
     */
    public final View viewEmpty;

    public static ComponentPinKeyboardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing the parent while attachToRoot is false lets the inflater build layout parameters for
     * the root from that parent; when the flag is true the view is then added with addView, which
     * requires a non-null parent, and the one-argument overload avoids this by passing null and
     * false.
     */
    public static ComponentPinKeyboardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.component_pin_keyboard, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override 
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Takes the root plus all eighteen public references; because the root is passed twice, once
     * as rootView and once as clParent, both fields end up holding the same view.
     */
    private ComponentPinKeyboardBinding(ConstraintLayout rootView, AppCompatButton btnDelete, AppCompatButton btnEight, AppCompatButton btnFive, AppCompatButton btnFour, AppCompatButton btnNine, AppCompatButton btnOne, AppCompatButton btnSeven, AppCompatButton btnSix, AppCompatButton btnThree, AppCompatButton btnTwo, AppCompatButton btnZero, ConstraintLayout clDelete, ConstraintLayout clFirst, ConstraintLayout clFourth, ConstraintLayout clParent, ConstraintLayout clSecond, ConstraintLayout clThird, View viewEmpty) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnEight = btnEight;
        this.btnFive = btnFive;
        this.btnFour = btnFour;
        this.btnNine = btnNine;
        this.btnOne = btnOne;
        this.btnSeven = btnSeven;
        this.btnSix = btnSix;
        this.btnThree = btnThree;
        this.btnTwo = btnTwo;
        this.btnZero = btnZero;
        this.clDelete = clDelete;
        this.clFirst = clFirst;
        this.clFourth = clFourth;
        this.clParent = clParent;
        this.clSecond = clSecond;
        this.clThird = clThird;
        this.viewEmpty = viewEmpty;
    }

    /**
     * Each lookup is nested inside the null check of the one before, so the method returns only
     * from the innermost branch and any null falls through to the single throw at the end. id is
     * reassigned just before each search, which keeps the message accurate: if every btn_ id
     * resolves but cl_delete does not, id still equals R.id.cl_delete when the exception is built.
     */
    public static ComponentPinKeyboardBinding bind(View view) {
        int id = R.id.btn_delete;
        AppCompatButton btnDelete = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (btnDelete != null) {
            id = R.id.btn_eight;
            AppCompatButton btnEight = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (btnEight != null) {
                id = R.id.btn_five;
                AppCompatButton btnFive = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                if (btnFive != null) {
                    id = R.id.btn_four;
                    AppCompatButton btnFour = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                    if (btnFour != null) {
                        id = R.id.btn_nine;
                        AppCompatButton btnNine = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                        if (btnNine != null) {
                            id = R.id.btn_one;
                            AppCompatButton btnOne = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                            if (btnOne != null) {
                                id = R.id.btn_seven;
                                AppCompatButton btnSeven = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                if (btnSeven != null) {
                                    id = R.id.btn_six;
                                    AppCompatButton btnSix = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                    if (btnSix != null) {
                                        id = R.id.btn_three;
                                        AppCompatButton btnThree = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                        if (btnThree != null) {
                                            id = R.id.btn_two;
                                            AppCompatButton btnTwo = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                            if (btnTwo != null) {
                                                id = R.id.btn_zero;
                                                AppCompatButton btnZero = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                                if (btnZero != null) {
                                                    id = R.id.cl_delete;
                                                    ConstraintLayout clDelete = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (clDelete != null) {
                                                        id = R.id.cl_first;
                                                        ConstraintLayout clFirst = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (clFirst != null) {
                                                            id = R.id.cl_fourth;
                                                            ConstraintLayout clFourth = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                            if (clFourth != null) {
                                                                // The root is cast here without a lookup and without
                                                                // touching id, so if the layout root is not a
                                                                // ConstraintLayout a ClassCastException is thrown at
                                                                // this point instead of the missing-view exception,
                                                                // after cl_fourth has already been found.
                                                                ConstraintLayout clParent = (ConstraintLayout) view;
                                                                id = R.id.cl_second;
                                                                ConstraintLayout clSecond = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                if (clSecond != null) {
                                                                    id = R.id.cl_third;
                                                                    ConstraintLayout clThird = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (clThird != null) {
                                                                        id = R.id.view_empty;
                                                                        // view_empty is the final check; finding it means
                                                                        // all seventeen searched children exist, and only
                                                                        // then is the binding constructed.
                                                                        View viewEmpty = ViewBindings.findChildViewById(view, id);
                                                                        if (viewEmpty != null) {
                                                                            return new ComponentPinKeyboardBinding(clParent, btnDelete, btnEight, btnFive, btnFour, btnNine, btnOne, btnSeven, btnSix, btnThree, btnTwo, btnZero, clDelete, clFirst, clFourth, clParent, clSecond, clThird, viewEmpty);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The name comes from the view's own Resources, so the message carries the
        // package-qualified name of whichever id failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
