/*
 * Binds the fragment_top_up layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which looks up the loading view, the toolbar and the WebView below that root and
 * throws if any of them is absent. The instance then keeps the root and the three children, so
 * callers read fields instead of calling findViewById again.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApLoading;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentTopUpBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ApLoading pbLoading;
    public final JaldezoSdkCompToolbarQr toolbar;
    public final WebView webview;

    private FragmentTopUpBinding(ConstraintLayout rootView, ApLoading pbLoading, JaldezoSdkCompToolbarQr toolbar, WebView webview) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    public static FragmentTopUpBinding bind(View view) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = R.id.pb_loading;
        ApLoading pbLoading = (ApLoading) ViewBindings.findChildViewById(view, id);
        if (pbLoading != null) {
            id = R.id.toolbar;
            JaldezoSdkCompToolbarQr toolbar = (JaldezoSdkCompToolbarQr) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                id = R.id.webview;
                WebView webview = (WebView) ViewBindings.findChildViewById(view, id);
                if (webview != null) {
                    // The root is cast only here, after all three children are found, so a root of
                    // another type fails with ClassCastException rather than NullPointerException.
                    return new FragmentTopUpBinding((ConstraintLayout) view, pbLoading, toolbar, webview);
                }
            }
        }
        // Reached when a lookup returns null; because id is set before each lookup, it names the
        // first missing view. For example, a layout without a WebView gives the resource name of
        // R.id.webview in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentTopUpBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentTopUpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so its layout params apply to the root, but attachment is false
        // here, so the call returns the inflated root itself and bind always receives that root.
        View inflate = layoutInflater.inflate(R.layout.fragment_top_up, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, viewGroup must be non-null; the one-argument inflate
            // passes null and false, so it never gets here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // com.seldara.secretconfig.rh4
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
