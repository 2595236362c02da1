/*
 * Inflates or wraps the qris_component_apply_voucher_not_eligible_card layout and exposes thirteen
 * of its child views as typed public fields, with the root held as a LinearLayout. Both inflate
 * overloads pass their result to bind, which looks up every required child id in a fixed order.
 * bind calls the private constructor only after all thirteen views are found. A missing view stops
 * bind at the first absent id and raises a NullPointerException naming that id, so no partial
 * binding is ever returned. The fields are final and set once, so a binding reflects only the tree
 * it was bound to.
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
import androidx.cardview.widget.CardView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.shared.component.ApCheckbox;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind because the constructor is private. Callers read the views through
 * fields instead of repeating id lookups.
 */
public final class QrisComponentApplyVoucherNotEligibleCardBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to LinearLayout; getRoot hands back this exact
   * reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null for the binding's whole lifetime, because bind refuses to
   * construct the object unless that field's lookup succeeded.
   */
  @NonNull
  public final CardView cardApNotEli;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardView cardPlNotEli;

  /**
   * ApCheckbox is not shown here. The only rule the binding imposes is that cb_select_voucher
   * resolves to an ApCheckbox or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ApCheckbox cbSelectVoucher;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLoproVoucherCard;

  @NonNull
  public final LinearLayout llLoproVoucherFooter;

  /**
   * Typed ImageView. The generic lookup result is cast to the variable's declared type, so a view
   * of another class under this id throws ClassCastException inside bind rather than a
   * NullPointerException.
   */
  @NonNull
  public final ImageView llLoproVoucherFooterIcon;

  /**
   * Typed TextView; the same cast rule applies, so the layout must use a TextView or a subclass
   * under ll_lopro_voucher_footer_info.
   */
  @NonNull
  public final TextView llLoproVoucherFooterInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMaxCashbackInfo;

  @NonNull
  public final TextView tvMinTrxInfo;

  @NonNull
  public final TextView tvTitleVoucher;

  /**
   * Only stores references and performs no null checks itself; it relies on bind having verified
   * every argument.
   */
  private QrisComponentApplyVoucherNotEligibleCardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardApNotEli, @NonNull CardView cardContent,
      @NonNull CardView cardPlNotEli, @NonNull ApCheckbox cbSelectVoucher,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llLoproVoucherCard,
      @NonNull LinearLayout llLoproVoucherFooter, @NonNull ImageView llLoproVoucherFooterIcon,
      @NonNull TextView llLoproVoucherFooterInfo, @NonNull TextView tvInfo,
      @NonNull TextView tvMaxCashbackInfo, @NonNull TextView tvMinTrxInfo,
      @NonNull TextView tvTitleVoucher) {
    this.rootView = rootView;
    this.cardApNotEli = cardApNotEli;
    this.cardContent = cardContent;
    this.cardPlNotEli = cardPlNotEli;
    this.cbSelectVoucher = cbSelectVoucher;
    this.ivLogo = ivLogo;
    this.llLoproVoucherCard = llLoproVoucherCard;
    this.llLoproVoucherFooter = llLoproVoucherFooter;
    this.llLoproVoucherFooterIcon = llLoproVoucherFooterIcon;
    this.llLoproVoucherFooterInfo = llLoproVoucherFooterInfo;
    this.tvInfo = tvInfo;
    this.tvMaxCashbackInfo = tvMaxCashbackInfo;
    this.tvMinTrxInfo = tvMinTrxInfo;
    this.tvTitleVoucher = tvTitleVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root's layout_ attributes therefore get
   * no LayoutParams from a container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static QrisComponentApplyVoucherNotEligibleCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrisComponentApplyVoucherNotEligibleCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always attach=false. The inflater can then build LayoutParams from parent
    // while still returning the layout's own root; with attach=true it would return parent, and
    // bind would search the container instead.
    View root = inflater.inflate(R.layout.qris_component_apply_voucher_not_eligible_card, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view already inflated from this layout. rootView must also be a LinearLayout, but that
   * is only checked by the cast at construction, after all lookups.
   */
  @NonNull
  public static QrisComponentApplyVoucherNotEligibleCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Ids are checked in this sequence, so when several views are absent only the first one in
      // the sequence is reported.
      id = R.id.card_ap_not_eli;
      CardView cardApNotEli = ViewBindings.findChildViewById(rootView, id);
      if (cardApNotEli == null) {
        break missingId;
      }

      id = R.id.card_content;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.card_pl_not_eli;
      CardView cardPlNotEli = ViewBindings.findChildViewById(rootView, id);
      if (cardPlNotEli == null) {
        break missingId;
      }

      id = R.id.cb_select_voucher;
      ApCheckbox cbSelectVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectVoucher == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_lopro_voucher_card;
      LinearLayout llLoproVoucherCard = ViewBindings.findChildViewById(rootView, id);
      if (llLoproVoucherCard == null) {
        break missingId;
      }

      id = R.id.ll_lopro_voucher_footer;
      LinearLayout llLoproVoucherFooter = ViewBindings.findChildViewById(rootView, id);
      if (llLoproVoucherFooter == null) {
        break missingId;
      }

      id = R.id.ll_lopro_voucher_footer_icon;
      ImageView llLoproVoucherFooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (llLoproVoucherFooterIcon == null) {
        break missingId;
      }

      id = R.id.ll_lopro_voucher_footer_info;
      TextView llLoproVoucherFooterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLoproVoucherFooterInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_max_cashback_info;
      TextView tvMaxCashbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCashbackInfo == null) {
        break missingId;
      }

      id = R.id.tv_min_trx_info;
      TextView tvMinTrxInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTrxInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_voucher;
      TextView tvTitleVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVoucher == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null. A rootView that is not a
      // LinearLayout throws ClassCastException here, even though every child was found.
      return new QrisComponentApplyVoucherNotEligibleCardBinding((LinearLayout) rootView,
          cardApNotEli, cardContent, cardPlNotEli, cbSelectVoucher, ivLogo, llLoproVoucherCard,
          llLoproVoucherFooter, llLoproVoucherFooterIcon, llLoproVoucherFooterInfo, tvInfo,
          tvMaxCashbackInfo, tvMinTrxInfo, tvTitleVoucher);
    }
    // getResourceName yields a package:type/entry string. For example, if only card_content is
    // missing, id holds R.id.card_content when the block is left, and the message ends with
    // ":id/card_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
