/*
 * Inflates a layout whose root is a FrameLayout and keeps its loading indicator, toolbar and
 * WebView in final fields; bind rejects any tree in which one of the three is absent.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApLoading;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentKredivoWebviewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ApLoading pbLoading;
    public final JaldezoSdkCompToolbarQr toolbar;
    public final WebView webview;

    /**
     * Passes no parent, so the root gets no parent layout params and the caller must attach
     * getRoot() itself.
     */
    public static FragmentKredivoWebviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params. The view is added by hand
     * when attachToParent is true, and that requires a non-null viewGroup.
     */
    public static FragmentKredivoWebviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_kredivo_webview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // com.seldara.secretconfig.rh4
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private FragmentKredivoWebviewBinding(FrameLayout rootView, ApLoading pbLoading, JaldezoSdkCompToolbarQr toolbar, WebView webview) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    /**
     * Checks pb_loading, toolbar and webview in that order. The first null skips the rest and
     * leaves id pointing at it for the message; for example, a tree with no webview throws naming
     * R.id.webview.
     */
    public static FragmentKredivoWebviewBinding bind(View view) {
        // Holds the id currently looked up so the error can name the missing view
        int id = R.id.pb_loading;
        ApLoading apLoading = (ApLoading) ViewBindings.findChildViewById(view, id);
        if (apLoading != null) {
            id = R.id.toolbar;
            JaldezoSdkCompToolbarQr jaldezoSdkCompToolbarQr = (JaldezoSdkCompToolbarQr) ViewBindings.findChildViewById(view, id);
            if (jaldezoSdkCompToolbarQr != null) {
                id = R.id.webview;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
                if (webView != null) {
                    // The root is cast to FrameLayout, so a tree whose top view is another type
                    // fails with ClassCastException even when all three children exist.
                    return new FragmentKredivoWebviewBinding((FrameLayout) view, apLoading, jaldezoSdkCompToolbarQr, webView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
