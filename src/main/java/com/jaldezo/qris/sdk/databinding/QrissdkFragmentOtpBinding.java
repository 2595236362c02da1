/*
 * Binds the qrissdk_fragment_otp layout to nineteen typed fields. They are a PIN entry field, an
 * illustration, a nested ConstraintLayout, five LinearLayoutCompat rows, the toolbar and ten
 * TextViews. Both inflate overloads inflate without attaching, optionally add the root to a parent
 * and hand it to bind. bind resolves each ID in a fixed order and builds the binding only if all
 * are present. The first absent ID ends the lookups and is reported by resource name in a
 * NullPointerException, so an instance never holds a null view reference.
 */
package com.jaldezo.qris.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.JaldezoSdkCompToolbarQr;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QrissdkFragmentOtpBinding implements ViewBinding {
    /**
     * The outer root. layoutOtp below is a separate ConstraintLayout found by ID inside it, so the
     * two must not be confused when changing constraints.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Comes from the PIN entry library imported above. The cast in bind requires the view under
     * et_otp_input to be that class or a subclass.
     */
    @NonNull
    public final PinEntryEditText etOtpInput;
    @NonNull
    public final ImageView ivIlustrationOtp;
    @NonNull
    public final ConstraintLayout layoutOtp;
    @NonNull
    public final LinearLayoutCompat llErrorRuleOtpReached;
    @NonNull
    public final LinearLayoutCompat llHaveNotReceivedTheCode;
    @NonNull
    public final LinearLayoutCompat llResendWhatsapp;
    @NonNull
    public final LinearLayoutCompat llSms;
    @NonNull
    public final LinearLayoutCompat llWhatsapp;
    @NonNull
    public final JaldezoSdkCompToolbarQr toolbar;
    @NonNull
    public final TextView tvErrorOtpText;
    @NonNull
    public final TextView tvHaveNotReceivedTheCodeSms;
    @NonNull
    public final TextView tvHaveNotReceivedTheCodeWhatsapp;
    @NonNull
    public final TextView tvOr;
    @NonNull
    public final TextView tvOtpInputDesc;
    @NonNull
    public final TextView tvOtpInputTitle;
    @NonNull
    public final TextView tvResendOtpCountdownText;
    @NonNull
    public final TextView tvResendOtpTextSms;
    @NonNull
    public final TextView tvResendOtpTextWhatsapp;
    @NonNull
    public final TextView tvTryAnotherWay;

    /**
     * Reached only from bind once every lookup has succeeded. It performs no checks of its own, so
     * the argument order is the only guard that each field gets the right view.
     */
    private QrissdkFragmentOtpBinding(@NonNull ConstraintLayout rootView,
            @NonNull PinEntryEditText etOtpInput, @NonNull ImageView ivIlustrationOtp,
            @NonNull ConstraintLayout layoutOtp, @NonNull LinearLayoutCompat llErrorRuleOtpReached,
            @NonNull LinearLayoutCompat llHaveNotReceivedTheCode,
            @NonNull LinearLayoutCompat llResendWhatsapp, @NonNull LinearLayoutCompat llSms,
            @NonNull LinearLayoutCompat llWhatsapp, @NonNull JaldezoSdkCompToolbarQr toolbar,
            @NonNull TextView tvErrorOtpText, @NonNull TextView tvHaveNotReceivedTheCodeSms,
            @NonNull TextView tvHaveNotReceivedTheCodeWhatsapp, @NonNull TextView tvOr,
            @NonNull TextView tvOtpInputDesc, @NonNull TextView tvOtpInputTitle,
            @NonNull TextView tvResendOtpCountdownText, @NonNull TextView tvResendOtpTextSms,
            @NonNull TextView tvResendOtpTextWhatsapp, @NonNull TextView tvTryAnotherWay) {
        this.rootView = rootView;
        this.etOtpInput = etOtpInput;
        this.ivIlustrationOtp = ivIlustrationOtp;
        this.layoutOtp = layoutOtp;
        this.llErrorRuleOtpReached = llErrorRuleOtpReached;
        this.llHaveNotReceivedTheCode = llHaveNotReceivedTheCode;
        this.llResendWhatsapp = llResendWhatsapp;
        this.llSms = llSms;
        this.llWhatsapp = llWhatsapp;
        this.toolbar = toolbar;
        this.tvErrorOtpText = tvErrorOtpText;
        this.tvHaveNotReceivedTheCodeSms = tvHaveNotReceivedTheCodeSms;
        this.tvHaveNotReceivedTheCodeWhatsapp = tvHaveNotReceivedTheCodeWhatsapp;
        this.tvOr = tvOr;
        this.tvOtpInputDesc = tvOtpInputDesc;
        this.tvOtpInputTitle = tvOtpInputTitle;
        this.tvResendOtpCountdownText = tvResendOtpCountdownText;
        this.tvResendOtpTextSms = tvResendOtpTextSms;
        this.tvResendOtpTextWhatsapp = tvResendOtpTextWhatsapp;
        this.tvTryAnotherWay = tvTryAnotherWay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrissdkFragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrissdkFragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching happens separately so that
        // bind receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.qrissdk_fragment_otp, parent, false);
        // A null parent with attachToParent true throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * May be called on a root inflated by other means. The root must be a ConstraintLayout that
     * contains all nineteen IDs below it.
     */
    @NonNull
    public static QrissdkFragmentOtpBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // A break from any failed lookup skips the return and jumps to the exception after this
        // block, with id naming the view that was not found.
        missingId: {
            // Resource IDs here are mostly snake case while the fields are camel case, for example
            // et_otp_input feeding etOtpInput. The ID to look up cannot be derived from the field
            // name, and layoutOtp keeps the same spelling in both.
            id = R.id.et_otp_input;
            PinEntryEditText etOtpInput = (PinEntryEditText) ViewBindings.findChildViewById(rootView, id);
            if (etOtpInput == null) {
                break missingId;
            }

            id = R.id.iv_ilustration_otp;
            ImageView ivIlustrationOtp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIlustrationOtp == null) {
                break missingId;
            }

            id = R.id.layoutOtp;
            // findChildViewById searches beneath the root, so this ID must be on a nested view.
            // The root carrying it would leave the lookup null.
            ConstraintLayout layoutOtp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutOtp == null) {
                break missingId;
            }

            id = R.id.ll_error_rule_otp_reached;
            LinearLayoutCompat llErrorRuleOtpReached = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llErrorRuleOtpReached == null) {
                break missingId;
            }

            id = R.id.ll_have_not_received_the_code;
            LinearLayoutCompat llHaveNotReceivedTheCode = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llHaveNotReceivedTheCode == null) {
                break missingId;
            }

            id = R.id.ll_resend_whatsapp;
            LinearLayoutCompat llResendWhatsapp = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llResendWhatsapp == null) {
                break missingId;
            }

            id = R.id.ll_sms;
            LinearLayoutCompat llSms = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llSms == null) {
                break missingId;
            }

            id = R.id.ll_whatsapp;
            LinearLayoutCompat llWhatsapp = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llWhatsapp == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Uses the same ID name as the toolbar in the tap onboarding binding, but each lookup
            // is confined to its own root, so the two layouts do not clash.
            JaldezoSdkCompToolbarQr toolbar = (JaldezoSdkCompToolbarQr) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_error_otp_text;
            TextView tvErrorOtpText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvErrorOtpText == null) {
                break missingId;
            }

            id = R.id.tv_have_not_received_the_code_sms;
            TextView tvHaveNotReceivedTheCodeSms = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHaveNotReceivedTheCodeSms == null) {
                break missingId;
            }

            id = R.id.tv_have_not_received_the_code_whatsapp;
            TextView tvHaveNotReceivedTheCodeWhatsapp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHaveNotReceivedTheCodeWhatsapp == null) {
                break missingId;
            }

            id = R.id.tv_or;
            TextView tvOr = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOr == null) {
                break missingId;
            }

            id = R.id.tv_otp_input_desc;
            TextView tvOtpInputDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOtpInputDesc == null) {
                break missingId;
            }

            id = R.id.tv_otp_input_title;
            TextView tvOtpInputTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOtpInputTitle == null) {
                break missingId;
            }

            id = R.id.tv_resend_otp_countdown_text;
            TextView tvResendOtpCountdownText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResendOtpCountdownText == null) {
                break missingId;
            }

            id = R.id.tv_resend_otp_text_sms;
            TextView tvResendOtpTextSms = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResendOtpTextSms == null) {
                break missingId;
            }

            id = R.id.tv_resend_otp_text_whatsapp;
            TextView tvResendOtpTextWhatsapp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResendOtpTextWhatsapp == null) {
                break missingId;
            }

            id = R.id.tv_try_another_way;
            // Last lookup; passing this check means all nineteen views were found.
            TextView tvTryAnotherWay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTryAnotherWay == null) {
                break missingId;
            }

            // Ten of the arguments are TextViews in a row. Swapping two of them would compile and
            // silently bind the wrong text to a field, so the order must follow the constructor
            // exactly.
            return new QrissdkFragmentOtpBinding((ConstraintLayout) rootView, etOtpInput,
                    ivIlustrationOtp, layoutOtp, llErrorRuleOtpReached, llHaveNotReceivedTheCode,
                    llResendWhatsapp, llSms, llWhatsapp, toolbar, tvErrorOtpText,
                    tvHaveNotReceivedTheCodeSms, tvHaveNotReceivedTheCodeWhatsapp, tvOr,
                    tvOtpInputDesc, tvOtpInputTitle, tvResendOtpCountdownText, tvResendOtpTextSms,
                    tvResendOtpTextWhatsapp, tvTryAnotherWay);
        }
        // Example: if tv_or is absent, the twelve lookups before it succeed and id is R.id.tv_or
        // at the break, so the message ends in id/tv_or. The six views after it are not checked,
        // so further absent IDs show up only after this one is restored.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked exception, so a layout that lacks any of these views fails
        // at bind time rather than later, when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
