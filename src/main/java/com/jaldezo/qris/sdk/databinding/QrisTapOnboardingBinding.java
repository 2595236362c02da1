/*
 * Binds the views of the qris_tap_onboarding layout to typed, final fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up each of the nineteen child IDs in turn and fills the private constructor
 * only when every one is found. A missing ID stops the lookups and ends in a NullPointerException
 * that names that ID, so a built instance never holds a null view reference. The root must be a
 * ConstraintLayout, and the instance keeps it for getRoot.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import com.jaldezo.qris.sdk.internal.shared.component.bottombar.ApBottomBar;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QrisTapOnboardingBinding implements ViewBinding {
    /**
     * Private and handed out only through getRoot, which returns it typed as ConstraintLayout
     * rather than the plain View that the ViewBinding interface declares.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each public field is set once in the constructor from a lookup in bind. divider and the two
     * progress bars are typed only as View, so callers get just the base View API for them.
     */
    @NonNull
    public final ApBottomBar bottomBar;
    @NonNull
    public final TextView descriptionfirstsubtitle;
    @NonNull
    public final TextView descriptionfirsttext;
    @NonNull
    public final TextView descriptionsecondsubtitle;
    @NonNull
    public final TextView descriptionsecondtext;
    @NonNull
    public final TextView descriptiontitle;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView firstdescriptionicon;
    @NonNull
    public final View firstprogressbar;
    @NonNull
    public final ImageView seconddescriptionicon;
    @NonNull
    public final View secondprogressbar;
    @NonNull
    public final ImageView step1icon;
    @NonNull
    public final TextView step1text;
    @NonNull
    public final ImageView step2icon;
    @NonNull
    public final TextView step2text;
    @NonNull
    public final ImageView step3icon;
    @NonNull
    public final TextView step3text;
    @NonNull
    public final TextView title;
    @NonNull
    public final JaldezoSdkCompToolbarQr toolbar;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found. The constructor itself stores the references as given and checks nothing.
     */
    private QrisTapOnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ApBottomBar bottomBar, @NonNull TextView descriptionfirstsubtitle,
            @NonNull TextView descriptionfirsttext, @NonNull TextView descriptionsecondsubtitle,
            @NonNull TextView descriptionsecondtext, @NonNull TextView descriptiontitle,
            @NonNull View divider, @NonNull ImageView firstdescriptionicon,
            @NonNull View firstprogressbar, @NonNull ImageView seconddescriptionicon,
            @NonNull View secondprogressbar, @NonNull ImageView step1icon,
            @NonNull TextView step1text, @NonNull ImageView step2icon, @NonNull TextView step2text,
            @NonNull ImageView step3icon, @NonNull TextView step3text, @NonNull TextView title,
            @NonNull JaldezoSdkCompToolbarQr toolbar) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.descriptionfirstsubtitle = descriptionfirstsubtitle;
        this.descriptionfirsttext = descriptionfirsttext;
        this.descriptionsecondsubtitle = descriptionsecondsubtitle;
        this.descriptionsecondtext = descriptionsecondtext;
        this.descriptiontitle = descriptiontitle;
        this.divider = divider;
        this.firstdescriptionicon = firstdescriptionicon;
        this.firstprogressbar = firstprogressbar;
        this.seconddescriptionicon = seconddescriptionicon;
        this.secondprogressbar = secondprogressbar;
        this.step1icon = step1icon;
        this.step1text = step1text;
        this.step2icon = step2icon;
        this.step2text = step2text;
        this.step3icon = step3icon;
        this.step3text = step3text;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static QrisTapOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrisTapOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Attaching
        // through inflate would return the parent instead of the layout root, and bind would then
        // search the wrong view. The parent is still passed so the root receives layout parameters
        // suited to it.
        View root = inflater.inflate(R.layout.qris_tap_onboarding, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly and a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built from the newly inflated root whether or not it was attached, so the
        // caller always gets the layout's own root.
        return bind(root);
    }

    /**
     * Also usable on a root inflated by other means. The root must be a ConstraintLayout, or the
     * cast at construction throws ClassCastException after all lookups have succeeded.
     */
    @NonNull
    public static QrisTapOnboardingBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // A break from any failed lookup skips the return at the end of this block and falls
        // through to the exception below, with id still set to the ID that was not found.
        missingId: {
            id = R.id.bottomBar;
            // findChildViewById returns null when no view under the root carries the ID. If a view
            // of another class carries it, the cast throws ClassCastException, which bypasses the
            // missing-ID report.
            ApBottomBar bottomBar = (ApBottomBar) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.descriptionfirstsubtitle;
            TextView descriptionfirstsubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionfirstsubtitle == null) {
                break missingId;
            }

            id = R.id.descriptionfirsttext;
            TextView descriptionfirsttext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionfirsttext == null) {
                break missingId;
            }

            id = R.id.descriptionsecondsubtitle;
            TextView descriptionsecondsubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionsecondsubtitle == null) {
                break missingId;
            }

            id = R.id.descriptionsecondtext;
            TextView descriptionsecondtext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionsecondtext == null) {
                break missingId;
            }

            id = R.id.descriptiontitle;
            TextView descriptiontitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptiontitle == null) {
                break missingId;
            }

            id = R.id.divider;
            // divider and the two progress bars need no cast because their fields are plain View,
            // so any view class under these IDs is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.firstdescriptionicon;
            ImageView firstdescriptionicon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstdescriptionicon == null) {
                break missingId;
            }

            id = R.id.firstprogressbar;
            View firstprogressbar = ViewBindings.findChildViewById(rootView, id);
            if (firstprogressbar == null) {
                break missingId;
            }

            id = R.id.seconddescriptionicon;
            ImageView seconddescriptionicon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (seconddescriptionicon == null) {
                break missingId;
            }

            id = R.id.secondprogressbar;
            View secondprogressbar = ViewBindings.findChildViewById(rootView, id);
            if (secondprogressbar == null) {
                break missingId;
            }

            id = R.id.step1icon;
            ImageView step1icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (step1icon == null) {
                break missingId;
            }

            id = R.id.step1text;
            TextView step1text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (step1text == null) {
                break missingId;
            }

            id = R.id.step2icon;
            ImageView step2icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (step2icon == null) {
                break missingId;
            }

            id = R.id.step2text;
            TextView step2text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (step2text == null) {
                break missingId;
            }

            id = R.id.step3icon;
            ImageView step3icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (step3icon == null) {
                break missingId;
            }

            id = R.id.step3text;
            TextView step3text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (step3text == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Last lookup; passing this check means all nineteen views were found.
            JaldezoSdkCompToolbarQr toolbar = (JaldezoSdkCompToolbarQr) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Many parameters
            // share the TextView or ImageView type, so a swap would still compile and bind the
            // wrong view to a field.
            return new QrisTapOnboardingBinding((ConstraintLayout) rootView, bottomBar,
                    descriptionfirstsubtitle, descriptionfirsttext, descriptionsecondsubtitle,
                    descriptionsecondtext, descriptiontitle, divider, firstdescriptionicon,
                    firstprogressbar, seconddescriptionicon, secondprogressbar, step1icon,
                    step1text, step2icon, step2text, step3icon, step3text, title, toolbar);
        }
        // Example: if step2icon is absent, the thirteen lookups before it succeed and id is
        // R.id.step2icon at the break. getResourceName then yields a name ending in id/step2icon,
        // which goes into the message. Views after step2icon are never checked, so further absent
        // IDs show up only after this one is restored.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as an unchecked NullPointerException, so nothing forces
        // callers to handle it and a layout mismatch fails at bind time rather than at first use
        // of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
