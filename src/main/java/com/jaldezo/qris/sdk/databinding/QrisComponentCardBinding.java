/*
 * Holds typed references to the views bind requires from the qris_component_card layout, so
 * callers use final fields instead of repeated id lookups. Control runs from either inflate
 * overload, which builds the view tree, into bind, which resolves each id in a fixed order and
 * only then calls the private constructor with all of them. A layout missing any one id yields no
 * binding: bind throws, naming that id. The root ConstraintLayout is kept privately behind getRoot
 * and is also the object stored as apCardStroke.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApBadge;
import com.jaldezo.qris.sdk.internal.shared.component.ApCheckbox;
import com.jaldezo.qris.sdk.internal.shared.component.ApRadioButton;
import com.jaldezo.qris.sdk.internal.shared.component.button.ApButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, since the constructor is private; implementing ViewBinding lets
 * code that handles any binding reach the root through getRoot.
 */
public final class QrisComponentCardBinding implements ViewBinding {
    /**
     * Found under the root by id; because bind throws before construction when any lookup fails,
     * this and every other public field is non-null on a live binding.
     */
    @NonNull
    public final ConstraintLayout apCardBackground;
    /**
     * Not looked up by id: bind stores the root view itself here, so this field and getRoot return
     * the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout apCardStroke;
    /**
     * Typed as the SDK's ApBadge; bind casts the found view, so an element of another class under
     * this id raises ClassCastException rather than the missing-view NullPointerException.
     */
    @NonNull
    public final ApBadge badge;
    @NonNull
    public final LinearLayout cardClickPlaceholder;
    @NonNull
    public final LinearLayout cardCustomize;
    @NonNull
    public final TextView contentAdditional;
    @NonNull
    public final TextView contentDescription;
    @NonNull
    public final LinearLayout contentLeading;
    @NonNull
    public final LinearLayout contentList;
    /**
     * An ImageView, unlike the three ShimmerFrameLayout fields; bind casts the view under
     * contentShimmer to ImageView.
     */
    @NonNull
    public final ImageView contentShimmer;
    @NonNull
    public final TextView contentTitle;
    @NonNull
    public final ConstraintLayout contentTrailing;
    @NonNull
    public final LinearLayout customViewContainer;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final ApButton footerButton;
    @NonNull
    public final ImageView footerIcon;
    @NonNull
    public final ImageView footerIconShimmer;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView leadingIconShimmer;
    @NonNull
    public final ImageView leadingIllustration;
    @NonNull
    public final ShimmerFrameLayout shimmerLayoutFooterIcon;
    @NonNull
    public final ShimmerFrameLayout shimmerLayoutLeading;
    @NonNull
    public final ShimmerFrameLayout shimmerLayoutTrailing;
    @NonNull
    public final ImageView titleShimmer;
    @NonNull
    public final ApButton trailingButton;
    /**
     * ApCheckbox, ApRadioButton and the two ApButton fields come from the SDK's component package;
     * each id must exist in the layout for bind to succeed.
     */
    @NonNull
    public final ApCheckbox trailingCheckbox;
    @NonNull
    public final TextView trailingDescription;
    @NonNull
    public final ImageView trailingIconShimmer;
    @NonNull
    public final ImageView trailingIllustration;
    @NonNull
    public final ApRadioButton trailingRadioButton;
    @NonNull
    public final TextView trailingTitle;
    /**
     * Resolved last, so when several ids are absent the error names this one only if every earlier
     * lookup succeeded.
     */
    @NonNull
    public final CircularProgressIndicator waitCircular;
    /**
     * Private so callers reach it through getRoot; bind passes the same object here and as
     * apCardStroke.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stores the given views and checks nothing, relying on bind to have proven each argument
     * non-null. Many parameters share a type, so a swapped argument would compile yet wire the
     * wrong view; bind's call must follow this exact order.
     */
    private QrisComponentCardBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout apCardBackground,
                                     @NonNull ConstraintLayout apCardStroke,
                                     @NonNull ApBadge badge,
                                     @NonNull LinearLayout cardClickPlaceholder,
                                     @NonNull LinearLayout cardCustomize,
                                     @NonNull TextView contentAdditional,
                                     @NonNull TextView contentDescription,
                                     @NonNull LinearLayout contentLeading,
                                     @NonNull LinearLayout contentList,
                                     @NonNull ImageView contentShimmer,
                                     @NonNull TextView contentTitle,
                                     @NonNull ConstraintLayout contentTrailing,
                                     @NonNull LinearLayout customViewContainer,
                                     @NonNull TextView errorMessage,
                                     @NonNull LinearLayout footer,
                                     @NonNull ApButton footerButton,
                                     @NonNull ImageView footerIcon,
                                     @NonNull ImageView footerIconShimmer,
                                     @NonNull TextView footerText,
                                     @NonNull ImageView leadingIconShimmer,
                                     @NonNull ImageView leadingIllustration,
                                     @NonNull ShimmerFrameLayout shimmerLayoutFooterIcon,
                                     @NonNull ShimmerFrameLayout shimmerLayoutLeading,
                                     @NonNull ShimmerFrameLayout shimmerLayoutTrailing,
                                     @NonNull ImageView titleShimmer,
                                     @NonNull ApButton trailingButton,
                                     @NonNull ApCheckbox trailingCheckbox,
                                     @NonNull TextView trailingDescription,
                                     @NonNull ImageView trailingIconShimmer,
                                     @NonNull ImageView trailingIllustration,
                                     @NonNull ApRadioButton trailingRadioButton,
                                     @NonNull TextView trailingTitle,
                                     @NonNull CircularProgressIndicator waitCircular) {
        // Assignments only; the views stay owned by their view tree and the binding just keeps
        // references to them.
        this.rootView = rootView;
        this.apCardBackground = apCardBackground;
        this.apCardStroke = apCardStroke;
        this.badge = badge;
        this.cardClickPlaceholder = cardClickPlaceholder;
        this.cardCustomize = cardCustomize;
        this.contentAdditional = contentAdditional;
        this.contentDescription = contentDescription;
        this.contentLeading = contentLeading;
        this.contentList = contentList;
        this.contentShimmer = contentShimmer;
        this.contentTitle = contentTitle;
        this.contentTrailing = contentTrailing;
        this.customViewContainer = customViewContainer;
        this.errorMessage = errorMessage;
        this.footer = footer;
        this.footerButton = footerButton;
        this.footerIcon = footerIcon;
        this.footerIconShimmer = footerIconShimmer;
        this.footerText = footerText;
        this.leadingIconShimmer = leadingIconShimmer;
        this.leadingIllustration = leadingIllustration;
        this.shimmerLayoutFooterIcon = shimmerLayoutFooterIcon;
        this.shimmerLayoutLeading = shimmerLayoutLeading;
        this.shimmerLayoutTrailing = shimmerLayoutTrailing;
        this.titleShimmer = titleShimmer;
        this.trailingButton = trailingButton;
        this.trailingCheckbox = trailingCheckbox;
        this.trailingDescription = trailingDescription;
        this.trailingIconShimmer = trailingIconShimmer;
        this.trailingIllustration = trailingIllustration;
        this.trailingRadioButton = trailingRadioButton;
        this.trailingTitle = trailingTitle;
        this.waitCircular = waitCircular;
    }

    /**
     * Returns ConstraintLayout rather than View, so callers can use ConstraintLayout methods
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root receives no parent layout params
     * and the caller must add it to a container.
     */
    @NonNull
    public static QrisComponentCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater makes it return the layout's own root, which bind needs;
     * passing true would return parent instead. The parent still lets the inflater build layout
     * params for the root.
     */
    @NonNull
    public static QrisComponentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        View root = inflater.inflate(R.layout.qris_component_card, parent, false);
        // Attaching after inflation gives the same tree as attaching during it while keeping root
        // pointed at the inflated layout.
        if (attachToRoot) {
            parent.addView(root);
        }
        // If a required id is missing this throws, and by then an attached root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Resolves each required id beneath rootView in a fixed order and builds the binding only when
     * all are found. The labelled block lets the first failed lookup jump to the error path,
     * skipping every later lookup. Example: apCardBackground is found, the badge lookup returns
     * null, the break leaves id equal to R.id.badge, and the exception names that resource;
     * cardClickPlaceholder and the rest are never searched.
     */
    @NonNull
    public static QrisComponentCardBinding bind(@NonNull View rootView) {
        // Declared outside the block so the id of the failed lookup survives the break and reaches
        // the error path.
        int id;
        missingId: {
            id = R.id.ap_card_background;
            // The cast happens before the null check, so the check catches only an absent id,
            // never a view of the wrong class.
            ConstraintLayout apCardBackground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (apCardBackground == null) {
                break missingId;
            }

            // The root is cast and used directly instead of searched for, so it must itself be a
            // ConstraintLayout; any other root class throws ClassCastException here, before the
            // remaining ids are checked.
            ConstraintLayout apCardStroke = (ConstraintLayout) rootView;

            id = R.id.badge;
            ApBadge badge = (ApBadge) ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.cardClickPlaceholder;
            LinearLayout cardClickPlaceholder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardClickPlaceholder == null) {
                break missingId;
            }

            id = R.id.card_customize;
            LinearLayout cardCustomize = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardCustomize == null) {
                break missingId;
            }

            id = R.id.content_additional;
            TextView contentAdditional = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentAdditional == null) {
                break missingId;
            }

            id = R.id.content_description;
            TextView contentDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentDescription == null) {
                break missingId;
            }

            id = R.id.content_leading;
            LinearLayout contentLeading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLeading == null) {
                break missingId;
            }

            id = R.id.content_list;
            LinearLayout contentList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }

            id = R.id.contentShimmer;
            ImageView contentShimmer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (contentShimmer == null) {
                break missingId;
            }

            id = R.id.content_title;
            TextView contentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentTitle == null) {
                break missingId;
            }

            id = R.id.content_trailing;
            ConstraintLayout contentTrailing = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentTrailing == null) {
                break missingId;
            }

            id = R.id.custom_view_container;
            LinearLayout customViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (customViewContainer == null) {
                break missingId;
            }

            id = R.id.error_message;
            TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.footer;
            LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.footer_button;
            // footerButton and trailingButton share the ApButton type but are separate ids, each
            // checked on its own.
            ApButton footerButton = (ApButton) ViewBindings.findChildViewById(rootView, id);
            if (footerButton == null) {
                break missingId;
            }

            id = R.id.footer_icon;
            ImageView footerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (footerIcon == null) {
                break missingId;
            }

            id = R.id.footerIconShimmer;
            ImageView footerIconShimmer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (footerIconShimmer == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.leadingIconShimmer;
            ImageView leadingIconShimmer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leadingIconShimmer == null) {
                break missingId;
            }

            id = R.id.leading_illustration;
            ImageView leadingIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leadingIllustration == null) {
                break missingId;
            }

            id = R.id.shimmer_layout_footer_icon;
            // The three ShimmerFrameLayout lookups each need their own id; one missing stops bind
            // at that point with its name.
            ShimmerFrameLayout shimmerLayoutFooterIcon = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayoutFooterIcon == null) {
                break missingId;
            }

            id = R.id.shimmer_layout_leading;
            ShimmerFrameLayout shimmerLayoutLeading = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayoutLeading == null) {
                break missingId;
            }

            id = R.id.shimmer_layout_trailing;
            ShimmerFrameLayout shimmerLayoutTrailing = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayoutTrailing == null) {
                break missingId;
            }

            id = R.id.titleShimmer;
            ImageView titleShimmer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleShimmer == null) {
                break missingId;
            }

            id = R.id.trailing_button;
            ApButton trailingButton = (ApButton) ViewBindings.findChildViewById(rootView, id);
            if (trailingButton == null) {
                break missingId;
            }

            id = R.id.trailing_checkbox;
            ApCheckbox trailingCheckbox = (ApCheckbox) ViewBindings.findChildViewById(rootView, id);
            if (trailingCheckbox == null) {
                break missingId;
            }

            id = R.id.trailing_description;
            TextView trailingDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (trailingDescription == null) {
                break missingId;
            }

            id = R.id.trailingIconShimmer;
            ImageView trailingIconShimmer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (trailingIconShimmer == null) {
                break missingId;
            }

            id = R.id.trailing_illustration;
            ImageView trailingIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (trailingIllustration == null) {
                break missingId;
            }

            id = R.id.trailing_radio_button;
            ApRadioButton trailingRadioButton = (ApRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (trailingRadioButton == null) {
                break missingId;
            }

            id = R.id.trailing_title;
            TextView trailingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (trailingTitle == null) {
                break missingId;
            }

            id = R.id.waitCircular;
            // Last lookup; passing its null check means all of the required child ids were found.
            CircularProgressIndicator waitCircular = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (waitCircular == null) {
                break missingId;
            }

            // rootView is cast again for the private root field, the same object already held in
            // apCardStroke; arguments must stay in the constructor's parameter order.
            return new QrisComponentCardBinding((ConstraintLayout) rootView, apCardBackground, apCardStroke, badge,
                    cardClickPlaceholder, cardCustomize, contentAdditional, contentDescription, contentLeading, contentList,
                    contentShimmer, contentTitle, contentTrailing, customViewContainer, errorMessage, footer, footerButton,
                    footerIcon, footerIconShimmer, footerText, leadingIconShimmer, leadingIllustration, shimmerLayoutFooterIcon,
                    shimmerLayoutLeading, shimmerLayoutTrailing, titleShimmer, trailingButton, trailingCheckbox, trailingDescription,
                    trailingIconShimmer, trailingIllustration, trailingRadioButton, trailingTitle, waitCircular);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package-qualified name, ending in id/badge in the example above, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on this path, so a caller never holds a partly filled one; the
        // exception type is NullPointerException, with the resource name appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
