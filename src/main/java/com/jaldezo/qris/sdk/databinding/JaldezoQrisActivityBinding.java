package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.jaldezo.qris.sdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type Jaldezo qris activity binding.
 */
public final class JaldezoQrisActivityBinding implements ViewBinding
{
    private final ConstraintLayout rootView;

    /**
     * The Main nav host fragment.
     */
    public final FragmentContainerView mainNavHostFragment;

    /**
     * Inflate jaldezo qris activity binding.
     *
     * @param layoutInflater the layout inflater
     * @return the jaldezo qris activity binding
     */
    public static JaldezoQrisActivityBinding inflate(LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate jaldezo qris activity binding.
     *
     * @param layoutInflater the layout inflater
     * @param viewGroup      the view group
     * @param attachToParent the attach to parent
     * @return the jaldezo qris activity binding
     */
    public static JaldezoQrisActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent)
    {
        // Inflates without attaching and adds the view itself, so bind always receives the layout
        // root rather than the parent. attachToParent true with a null viewGroup throws
        // NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.jaldezo_qris_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Gets root.
     *
     * @return the root
     */
    @Override
    public ConstraintLayout getRoot()
    {
        return this.rootView;
    }

    private JaldezoQrisActivityBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView)
    {
        this.rootView = constraintLayout;
        this.mainNavHostFragment = fragmentContainerView;
    }

    /**
     * Bind jaldezo qris activity binding.
     *
     * @param view the view
     * @return the jaldezo qris activity binding
     */
    public static JaldezoQrisActivityBinding bind(View view)
    {
        // The view must be a ConstraintLayout that holds main_nav_host_fragment. A missing child
        // throws NullPointerException naming the resource, and a different root type throws
        // ClassCastException.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.main_nav_host_fragment);
        if (fragmentContainerView != null) {
            return new JaldezoQrisActivityBinding((ConstraintLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.main_nav_host_fragment)));
    }
}
