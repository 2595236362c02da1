/*
 * Turns a button's size, content, width mode, style, type and enabled state into a set of
 * ready-to-apply view settings: paddings, a text style resource, layout sizes and gravity, view
 * visibilities, background and progress-bar drawable ids, and resolved text and icon colors. Each
 * of the five configuration methods writes only part of the shared fields, and the caller then
 * reads the results through the getters. Any field a method does not touch keeps its earlier
 * value, so one instance reused across configurations carries state forward. setStyle and
 * setDisable both write the text and icon colors, so whichever runs last decides them. All
 * switches lack a default branch, so an enum constant outside the listed cases changes nothing,
 * and a null enum argument throws NullPointerException.
 */
package com.jaldezo.qris.sdk.internal.helpers;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.enums.ButtonContent;
import com.jaldezo.qris.sdk.internal.enums.ButtonSize;
import com.jaldezo.qris.sdk.internal.enums.ButtonStyle;
import com.jaldezo.qris.sdk.internal.enums.ButtonType;
import com.jaldezo.qris.sdk.internal.enums.ButtonWidth;
import androidx.core.content.ContextCompat;

/**
 * Plain state holder with no Android view references; every value is an int or boolean that
 * another component applies to real views.
 */
public final class ButtonHelper {
   /**
    * Gravity flags for the button's content; it stays 0 until setWidth picks a value, and some
    * setWidth branches leave it untouched.
    */
   private int btnLayoutGravity;
   /**
    * Starts true so a button counts as enabled even if setDisable is never called.
    */
   private boolean btnLayoutIsEnable = true;
   /**
    * Holds a drawable resource id (an R.drawable value), not a resolved color, despite being named
    * a color; it is 0 until setStyle runs.
    */
   private int btnLayoutColor;
   /**
    * Holds a color already resolved through ContextCompat.getColor, unlike the drawable ids kept
    * in the other color-named fields.
    */
   private int labelButtonTextColor;
   /**
    * Outer button size defaults to WRAP_CONTENT; only setWidth or the plain setters change it.
    */
   private int btnLayoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
   private int btnLayoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
   /**
    * Size of the right-hand part of the layout; setWidth stretches it only for MATCH_PARENT
    * buttons whose content is TRAILING or TRAILING_AND_LEADING.
    */
   private int btnLayoutRightWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
   private int btnLayoutRightHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

   /**
    * Outer button paddings chosen by setSize; they are plain numbers with no unit conversion in
    * this class.
    */
   private int btnPaddingLeft;
   private int btnPaddingTop;
   private int btnPaddingRight;
   private int btnPaddingBottom;
   /**
    * The fit paddings are never assigned by any configuration method here, so they stay 0 unless
    * their setters are called.
    */
   private int btnFitPaddingLeft;
   private int btnFitPaddingTop;
   private int btnFitPaddingRight;
   private int btnFitPaddingBottom;

   /**
    * Label paddings come from setContent; top and bottom are reset on every call, while left and
    * right are left untouched in the ICON case.
    */
   private int labelPaddingLeft;
   private int labelPaddingTop;
   private int labelPaddingRight;
   private int labelPaddingBottom;
   /**
    * Left icon paddings are fully reset only for ICON content; TRAILING_AND_LEADING resets only
    * left and right, and the other cases keep earlier values.
    */
   private int leftIconPaddingLeft;
   private int leftIconPaddingTop;
   private int leftIconPaddingRight;
   private int leftIconPaddingBottom;

   /**
    * Drawable resource id for the progress bar, chosen per style and type by setStyle.
    */
   private int progressBarBtnColor;
   /**
    * leftColor and rightColor hold resolved colors for the left and right icons, and are always
    * set together with the label text color.
    */
   private int leftColor;
   private int rightColor;

   /**
    * The three visibilities hold View constants; the default 0 equals View.VISIBLE, so every part
    * shows until setContent runs.
    */
   private int modeLabelVisibility;
   private int modeLeftIconVisibility;
   private int modeRightIconVisibility;

   /**
    * Style resource id used as the label's text appearance, picked by setSize.
    */
   private int labelButtonFont;

   /**
    * Picks the text style and outer paddings from the size; horizontal padding is always 16 for
    * non-LINK styles, while vertical padding grows with size. For example, MEDIUM with FILLED
    * gives H7 and paddings 16, 9, 16, 9, while LARGE with LINK gives H6 and all paddings 0.
    */
   public void setSize(ButtonSize size, ButtonStyle style) {
      switch (size) {
         case SMALL:
            // set paddings of button
            labelButtonFont = R.style.H8;
            // A LINK button draws no box around its text, so all four paddings drop to zero.
            if (style == ButtonStyle.LINK) {
               btnPaddingLeft = 0;
               btnPaddingTop = 0;
               btnPaddingRight = 0;
               btnPaddingBottom = 0;
            } else {
               btnPaddingLeft = 16;
               btnPaddingTop = 7;
               btnPaddingRight = 16;
               btnPaddingBottom = 7;
            }
            break;
         case MEDIUM:
            // MEDIUM pairs the H7 text style with a vertical padding of 9, which sits between
            // SMALL's 7 and LARGE's 12.
            labelButtonFont = R.style.H7;
            if (style == ButtonStyle.LINK) {
               btnPaddingLeft = 0;
               btnPaddingTop = 0;
               btnPaddingRight = 0;
               btnPaddingBottom = 0;
            } else {
               btnPaddingLeft = 16;
               btnPaddingTop = 9;
               btnPaddingRight = 16;
               btnPaddingBottom = 9;
            }
            break;
         case LARGE:
            // LARGE pairs the H6 text style with the largest vertical padding, 12.
            labelButtonFont = R.style.H6;
            if (style == ButtonStyle.LINK) {
               btnPaddingLeft = 0;
               btnPaddingTop = 0;
               btnPaddingRight = 0;
               btnPaddingBottom = 0;
            } else {
               btnPaddingLeft = 16;
               btnPaddingTop = 12;
               btnPaddingRight = 16;
               btnPaddingBottom = 12;
            }
            break;
      }
   }

   /**
    * Sets which of label, left icon and right icon show, and the spacing between them. The
    * isShowIcon flag sets both icon visibilities first. Each of the five listed content cases then
    * sets both icon visibilities again, so the flag's result only survives for a content value
    * outside those cases. For example, LEADING gives label padding 8 on the left and 0 on the
    * right, a visible left icon and a hidden right icon.
    */
   public void setContent(ButtonContent content, boolean isShowIcon) {

      if (!isShowIcon) {
         modeLeftIconVisibility = View.GONE;
         modeRightIconVisibility = View.GONE;
      } else {
         modeLeftIconVisibility = View.VISIBLE;
         modeRightIconVisibility = View.VISIBLE;
      }

      // Every content mode uses zero vertical label padding, so height comes from the outer button
      // padding set by setSize.
      labelPaddingTop = 0;
      labelPaddingBottom = 0;
      switch (content) {
         // Text only: both icons are hidden and the label gets no side padding, because nothing
         // sits beside it.
         case TEXT:
            modeRightIconVisibility = View.GONE;
            modeLeftIconVisibility = View.GONE;
            labelPaddingLeft = 0;
            labelPaddingRight = 0;
            modeLabelVisibility = View.VISIBLE;
            break;
         // Icon only: the label is hidden and the single visible icon is the left one, with all
         // its paddings cleared; the label side paddings keep their earlier values.
         case ICON:
            modeLabelVisibility = View.GONE;
            modeRightIconVisibility = View.GONE;
            modeLeftIconVisibility = View.VISIBLE;
            leftIconPaddingLeft = 0;
            leftIconPaddingTop = 0;
            leftIconPaddingRight = 0;
            leftIconPaddingBottom = 0;
            break;
         // TRAILING, LEADING and TRAILING_AND_LEADING never set modeLabelVisibility, so a label
         // hidden by an earlier ICON call stays hidden until TEXT content is applied.
         case TRAILING:
            modeLeftIconVisibility = View.GONE;
            modeRightIconVisibility = View.VISIBLE;
            labelPaddingLeft = 0;
            // The 8 on the right of the label leaves space before the trailing icon.
            labelPaddingRight = 8;
            break;
         case LEADING:
            modeRightIconVisibility = View.GONE;
            modeLeftIconVisibility = View.VISIBLE;
            // The 8 on the left of the label leaves space after the leading icon.
            labelPaddingLeft = 8;
            labelPaddingRight = 0;
            break;
         case TRAILING_AND_LEADING:
            // set visibility of button
            modeRightIconVisibility = View.VISIBLE;
            modeLeftIconVisibility = View.VISIBLE;
            // With icons on both sides the label gets 8 of spacing on each side, and the left
            // icon's side paddings are cleared, but its top and bottom paddings are kept.
            labelPaddingLeft = 8;
            labelPaddingRight = 8;
            leftIconPaddingLeft = 0;
            leftIconPaddingRight = 0;
            break;
      }
   }

   /**
    * Sets the layout sizes and gravity. Only FILLED, NUDE and OUTLINE can stretch to the parent's
    * width; any other style asked for MATCH_PARENT is sized as WRAP_CONTENT. For example,
    * MATCH_PARENT with OUTLINE and TRAILING content stretches both the button and its right part,
    * and leaves gravity as it was.
    */
   public void setWidth(ButtonWidth widths, ButtonContent content, ButtonStyle style) {
      switch (widths) {
         case MATCH_PARENT:
            if (style == ButtonStyle.FILLED || style == ButtonStyle.NUDE || style == ButtonStyle.OUTLINE) {
               btnLayoutWidth = ViewGroup.LayoutParams.MATCH_PARENT;
               btnLayoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
               // Content with nothing on the right, or a single element, is centred in the
               // stretched button; content with a trailing icon stretches the right part instead
               // and leaves gravity unchanged.
               if (content == ButtonContent.LEADING || content == ButtonContent.TEXT || content == ButtonContent.ICON) {
                  btnLayoutGravity = (Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
               } else {
                  btnLayoutRightWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                  btnLayoutRightHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
               }
            } else {
               // This branch and the MATCH_PARENT centring branch leave the right-part sizes
               // untouched, so a stretched right part from an earlier call stays stretched.
               btnLayoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
               btnLayoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
               btnLayoutGravity = Gravity.CENTER_VERTICAL;
            }
            break;
         case WRAP_CONTENT:
            // WRAP_CONTENT resets all four sizes and the gravity, which fully undoes any earlier
            // MATCH_PARENT setup.
            btnLayoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
            btnLayoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            btnLayoutRightWidth = ViewGroup.LayoutParams
                    .WRAP_CONTENT;
            btnLayoutRightHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            btnLayoutGravity = Gravity.CENTER_VERTICAL;
            break;
      }
   }

   /**
    * Sets the enabled flag and, for some styles, recolors text and icons. When enabled, OUTLINE,
    * NUDE and LINK get the same _500 colors that setStyle gives them, while FILLED and TERTIARY
    * keep whatever colors are already stored. The background and progress drawables are never
    * changed here, so a disabled look relies on these colors and on how the flag is applied.
    */
   public void setDisable(boolean isDisabled, ButtonStyle style, ButtonType type,
                          Context context) {
      if (!isDisabled) {
         btnLayoutIsEnable = true;
         // These three styles draw colored text on a background that is transparent or outlined,
         // so re-enabling must restore the type's full color. FILLED and TERTIARY are skipped, so
         // their gray_50 disabled text stays until setStyle runs again.
         if (style == ButtonStyle.OUTLINE || style == ButtonStyle.NUDE || style ==
                 ButtonStyle.LINK) {
            switch (type) {
               case PRIMARY:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.blue_500);
                  leftColor = ContextCompat.getColor(context, R.color.blue_500);
                  rightColor = ContextCompat.getColor(context, R.color.blue_500);
                  break;
               case DANGER:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.red_500);
                  leftColor = ContextCompat.getColor(context, R.color.red_500);
                  rightColor = ContextCompat.getColor(context, R.color.red_500);
                  break;
               case WARNING:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.orange_brand_500);
                  leftColor = ContextCompat.getColor(context, R.color.orange_brand_500);
                  rightColor = ContextCompat.getColor(context, R.color.orange_brand_500);
                  break;
               case SUCCESS:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.green_500);
                  leftColor = ContextCompat.getColor(context, R.color.green_500);
                  rightColor = ContextCompat.getColor(context, R.color.green_500);
                  break;
               case PRIMARY_WHITE:
                  // PRIMARY_WHITE uses gray_50 for text and icons, matching setStyle for OUTLINE,
                  // NUDE and LINK.
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_50);
                  leftColor = ContextCompat.getColor(context, R.color.gray_50);
                  rightColor = ContextCompat.getColor(context, R.color.gray_50);
                  break;
               case INFO:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.cyan_500);
                  leftColor = ContextCompat.getColor(context, R.color.cyan_500);
                  rightColor = ContextCompat.getColor(context, R.color.cyan_500);
                  break;
               case LIGHT:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_700);
                  leftColor = ContextCompat.getColor(context, R.color.gray_700);
                  rightColor = ContextCompat.getColor(context, R.color.gray_700);
                  break;
            }
         }
      } else {
         // For FILLED and TERTIARY only the label text turns gray_50; their icon colors stay as
         // setStyle left them.
         btnLayoutIsEnable = false;
         if (style == ButtonStyle.FILLED || style == ButtonStyle.TERTIARY) {
            labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_50);
         }
         // Disabled colored-text styles swap each type's _500 color for its _100 counterpart. The
         // types without a _500 color use fixed grays instead: gray_400 for PRIMARY_WHITE and
         // gray_300 for LIGHT.
         if (style == ButtonStyle.OUTLINE || style == ButtonStyle.NUDE || style ==
                 ButtonStyle.LINK) {
            switch (type) {
               case PRIMARY:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.blue_100);
                  leftColor = ContextCompat.getColor(context, R.color.blue_100);
                  rightColor = ContextCompat.getColor(context, R.color.blue_100);
                  break;
               case DANGER:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.red_100);
                  leftColor = ContextCompat.getColor(context, R.color.red_100);
                  rightColor = ContextCompat.getColor(context, R.color.red_100);
                  break;
               case WARNING:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.orange_brand_100);
                  leftColor = ContextCompat.getColor(context, R.color.orange_brand_100);
                  rightColor = ContextCompat.getColor(context, R.color.orange_brand_100);
                  break;
               case SUCCESS:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.green_100);
                  leftColor = ContextCompat.getColor(context, R.color.green_100);
                  rightColor = ContextCompat.getColor(context, R.color.green_100);
                  break;
               case PRIMARY_WHITE:
                  // PRIMARY_WHITE's disabled gray_400 replaces the gray_50 it uses when enabled.
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_400);
                  leftColor = ContextCompat.getColor(context, R.color.gray_400);
                  rightColor = ContextCompat.getColor(context, R.color.gray_400);
                  break;
               case INFO:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.cyan_100);
                  leftColor = ContextCompat.getColor(context, R.color.cyan_100);
                  rightColor = ContextCompat.getColor(context, R.color.cyan_100);
                  break;
               case LIGHT:
                  // LIGHT's disabled gray_300 replaces the gray_700 it uses when enabled.
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_300);
                  leftColor = ContextCompat.getColor(context, R.color.gray_300);
                  rightColor = ContextCompat.getColor(context, R.color.gray_300);
                  break;
            }
         }
      }
   }

   /**
    * Picks the background drawable, progress drawable and text and icon colors from the style and
    * type. The context is used only to resolve colors, because drawables are stored as resource
    * ids. The enabled flag is never touched here, so calling setStyle after setDisable restores
    * the full colors even for a disabled button.
    */
   public void setStyle(ButtonStyle style, Context context, ButtonType type) {

      switch (style) {
         case FILLED:
            // PRIMARY, DANGER, WARNING, SUCCESS and INFO share white-on-color text, icons and a
            // white progress bar, and differ only in background. PRIMARY_WHITE and LIGHT need dark
            // content instead, so they are handled separately.
            switch (type) {
               case PRIMARY:
               case DANGER:
               case WARNING:
               case SUCCESS:
               case INFO:
                  progressBarBtnColor = R.drawable.progress_bar_button_white;
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_50);
                  leftColor = ContextCompat.getColor(context, R.color.gray_50);
                  rightColor = ContextCompat.getColor(context, R.color.gray_50);
                  // A second switch on the same type picks the background; its cases match the
                  // grouped outer labels, so each of the five grouped types gets its own drawable.
                  switch (type) {
                     case PRIMARY:
                        btnLayoutColor = R.drawable.ripple_fill_button_primary;
                        break;
                     case DANGER:
                        btnLayoutColor = R.drawable.ripple_fill_button_danger;
                        break;
                     case WARNING:
                        btnLayoutColor = R.drawable.ripple_fill_button_warning;
                        break;
                     case SUCCESS:
                        btnLayoutColor = R.drawable.ripple_fill_button_success;
                        break;
                     case INFO:
                        btnLayoutColor = R.drawable.ripple_fill_button_info;
                        break;
                  }
                  break;
               case PRIMARY_WHITE:
                  // PRIMARY_WHITE reverses the scheme: a white-named background with blue_500
                  // text, icons and the primary progress drawable.
                  btnLayoutColor = R.drawable.ripple_fill_button_primary_white;
                  progressBarBtnColor = R.drawable.progress_bar_button_primary;
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.blue_500);
                  leftColor = ContextCompat.getColor(context, R.color.blue_500);
                  rightColor = ContextCompat.getColor(context, R.color.blue_500);
                  break;
               case LIGHT:
                  btnLayoutColor = R.drawable.ripple_fill_button_light;
                  progressBarBtnColor = R.drawable.progress_bar_button_light;
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_700);
                  leftColor = ContextCompat.getColor(context, R.color.gray_700);
                  rightColor = ContextCompat.getColor(context, R.color.gray_700);
                  break;
            }
            break;
         case OUTLINE:
            // Outlined buttons use the type's own color for text, icons and progress bar, with a
            // matching outline ripple background.
            switch (type) {
               case PRIMARY:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.blue_500);
                  btnLayoutColor = R.drawable.ripple_outline_button_primary;
                  progressBarBtnColor = R.drawable.progress_bar_button_primary;
                  leftColor = ContextCompat.getColor(context, R.color.blue_500);
                  rightColor = ContextCompat.getColor(context, R.color.blue_500);
                  break;
               case DANGER:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.red_500);
                  btnLayoutColor = R.drawable.ripple_outline_button_danger;
                  progressBarBtnColor = R.drawable.progress_bar_button_danger;
                  leftColor = ContextCompat.getColor(context, R.color.red_500);
                  rightColor = ContextCompat.getColor(context, R.color.red_500);
                  break;
               case WARNING:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.orange_brand_500);
                  btnLayoutColor = R.drawable.ripple_outline_button_warning;
                  progressBarBtnColor = R.drawable.progress_bar_button_warning;
                  leftColor = ContextCompat.getColor(context, R.color.orange_brand_500);
                  rightColor = ContextCompat.getColor(context, R.color.orange_brand_500);
                  break;
               case SUCCESS:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.green_500);
                  btnLayoutColor = R.drawable.ripple_outline_button_success;
                  progressBarBtnColor = R.drawable.progress_bar_button_success;
                  leftColor = ContextCompat.getColor(context, R.color.green_500);
                  rightColor = ContextCompat.getColor(context, R.color.green_500);
                  break;
               case PRIMARY_WHITE:
                  // PRIMARY_WHITE outlines pair gray_50 content with the white progress drawable.
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_50);
                  btnLayoutColor = R.drawable.ripple_outline_button_primary_white;
                  progressBarBtnColor = R.drawable.progress_bar_button_white;
                  leftColor = ContextCompat.getColor(context, R.color.gray_50);
                  rightColor = ContextCompat.getColor(context, R.color.gray_50);
                  break;
               case INFO:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.cyan_500);
                  btnLayoutColor = R.drawable.ripple_outline_button_info;
                  progressBarBtnColor = R.drawable.progress_bar_button_info;
                  leftColor = ContextCompat.getColor(context, R.color.cyan_500);
                  rightColor = ContextCompat.getColor(context, R.color.cyan_500);
                  break;
               case LIGHT:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_700);
                  btnLayoutColor = R.drawable.ripple_outline_button_light;
                  progressBarBtnColor = R.drawable.progress_bar_button_light;
                  leftColor = ContextCompat.getColor(context, R.color.gray_700);
                  rightColor = ContextCompat.getColor(context, R.color.gray_700);
                  break;
            }
            break;
         case NUDE:
         case LINK:
            // NUDE and LINK share one transparent background for every type; only the colors and
            // progress drawable vary by type.
            btnLayoutColor = R.drawable.transparent_background;
            switch (type) {
               case PRIMARY:
                  leftColor = ContextCompat.getColor(context, R.color.blue_500);
                  rightColor = ContextCompat.getColor(context, R.color.blue_500);
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.blue_500);
                  // For PRIMARY the progress drawable is the primary one, matching the blue_500
                  // text and icons.
                  progressBarBtnColor = R.drawable.progress_bar_button_primary;
                  break;
               case DANGER:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.red_500);
                  progressBarBtnColor = R.drawable.progress_bar_button_danger;
                  leftColor = ContextCompat.getColor(context, R.color.red_500);
                  rightColor = ContextCompat.getColor(context, R.color.red_500);
                  break;
               case WARNING:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.orange_brand_500);
                  progressBarBtnColor = R.drawable.progress_bar_button_warning;
                  leftColor = ContextCompat.getColor(context, R.color.orange_brand_500);
                  rightColor = ContextCompat.getColor(context, R.color.orange_brand_500);
                  break;
               case SUCCESS:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.green_500);
                  progressBarBtnColor = R.drawable.progress_bar_button_success;
                  leftColor = ContextCompat.getColor(context, R.color.green_500);
                  rightColor = ContextCompat.getColor(context, R.color.green_500);
                  break;
               case PRIMARY_WHITE:
                  // On a transparent background PRIMARY_WHITE keeps gray_50 text, just as it does
                  // in the OUTLINE and TERTIARY styles.
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_50);
                  progressBarBtnColor = R.drawable.progress_bar_button_white;
                  leftColor = ContextCompat.getColor(context, R.color.gray_50);
                  rightColor = ContextCompat.getColor(context, R.color.gray_50);
                  break;
               case INFO:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.cyan_500);
                  progressBarBtnColor = R.drawable.progress_bar_button_info;
                  leftColor = ContextCompat.getColor(context, R.color.cyan_500);
                  rightColor = ContextCompat.getColor(context, R.color.cyan_500);
                  break;
               case LIGHT:
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_700);
                  progressBarBtnColor = R.drawable.progress_bar_button_light;
                  leftColor = ContextCompat.getColor(context, R.color.gray_700);
                  rightColor = ContextCompat.getColor(context, R.color.gray_700);
                  break;
            }
            break;
         case TERTIARY:
            // TERTIARY has its own ripple backgrounds per type, but uses the same text, icon and
            // progress choices as OUTLINE.
            switch (type) {
               case PRIMARY:
                  btnLayoutColor = R.drawable.ripple_tertiary_button_primary;
                  progressBarBtnColor = R.drawable.progress_bar_button_primary;
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.blue_500);
                  leftColor = ContextCompat.getColor(context, R.color.blue_500);
                  rightColor = ContextCompat.getColor(context, R.color.blue_500);
                  break;
               case DANGER:
                  btnLayoutColor = R.drawable.ripple_tertiary_button_danger;
                  progressBarBtnColor = R.drawable.progress_bar_button_danger;
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.red_500);
                  leftColor = ContextCompat.getColor(context, R.color.red_500);
                  rightColor = ContextCompat.getColor(context, R.color.red_500);
                  break;
               case WARNING:
                  btnLayoutColor = R.drawable.ripple_tertiary_button_warning;
                  progressBarBtnColor = R.drawable.progress_bar_button_warning;
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.orange_brand_500);
                  leftColor = ContextCompat.getColor(context, R.color.orange_brand_500);
                  rightColor = ContextCompat.getColor(context, R.color.orange_brand_500);
                  break;
               case SUCCESS:
                  btnLayoutColor = R.drawable.ripple_tertiary_button_success;
                  progressBarBtnColor = R.drawable.progress_bar_button_success;
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.green_500);
                  leftColor = ContextCompat.getColor(context, R.color.green_500);
                  rightColor = ContextCompat.getColor(context, R.color.green_500);
                  break;
               case PRIMARY_WHITE:
                  // TERTIARY PRIMARY_WHITE pairs its own background with gray_50 content and the
                  // white progress drawable.
                  btnLayoutColor = R.drawable.ripple_tertiary_button_primary_white;
                  progressBarBtnColor = R.drawable.progress_bar_button_white;
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_50);
                  leftColor = ContextCompat.getColor(context, R.color.gray_50);
                  rightColor = ContextCompat.getColor(context, R.color.gray_50);
                  break;
               case INFO:
                  btnLayoutColor = R.drawable.ripple_tertiary_button_info;
                  progressBarBtnColor = R.drawable.progress_bar_button_info;
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.cyan_500);
                  leftColor = ContextCompat.getColor(context, R.color.cyan_500);
                  rightColor = ContextCompat.getColor(context, R.color.cyan_500);
                  break;
               case LIGHT:
                  // LIGHT tertiary buttons use gray_700 content and the light progress drawable.
                  btnLayoutColor = R.drawable.ripple_tertiary_button_light;
                  progressBarBtnColor = R.drawable.progress_bar_button_light;
                  labelButtonTextColor = ContextCompat.getColor(context, R.color.gray_700);
                  leftColor = ContextCompat.getColor(context, R.color.gray_700);
                  rightColor = ContextCompat.getColor(context, R.color.gray_700);
                  break;
            }
            break;
      }
   }

   /**
    * Returns 0 until setWidth or the setter assigns a gravity.
    */
   public final int getBtnLayoutGravity() {
      return btnLayoutGravity;
   }

   public final void setBtnLayoutGravity(int btnLayoutGravity) {
      this.btnLayoutGravity = btnLayoutGravity;
   }

   /**
    * Reflects the last call to setDisable or to this flag's setter; setStyle never changes it.
    */
   public final boolean getBtnLayoutIsEnable() {
      return btnLayoutIsEnable;
   }

   public final void setBtnLayoutIsEnable(boolean btnLayoutIsEnable) {
      this.btnLayoutIsEnable = btnLayoutIsEnable;
   }

   /**
    * Returns a drawable resource id for the background, not a color value.
    */
   public final int getBtnLayoutColor() {
      return btnLayoutColor;
   }

   public final void setBtnLayoutColor(int btnLayoutColor) {
      this.btnLayoutColor = btnLayoutColor;
   }

   /**
    * Returns a color already resolved for the context passed to the last method that set it; the
    * setter expects a resolved color in the same form.
    */
   public final int getLabelButtonTextColor() {
      return labelButtonTextColor;
   }

   public final void setLabelButtonTextColor(int labelButtonTextColor) {
      this.labelButtonTextColor = labelButtonTextColor;
   }

   /**
    * The width getters and setters carry either a pixel size or a LayoutParams constant such as
    * MATCH_PARENT or WRAP_CONTENT, which are negative.
    */
   public final int getBtnLayoutWidth() {
      return btnLayoutWidth;
   }

   public final void setBtnLayoutWidth(int btnLayoutWidth) {
      this.btnLayoutWidth = btnLayoutWidth;
   }

   public final int getBtnLayoutHeight() {
      return btnLayoutHeight;
   }

   public final void setBtnLayoutHeight(int btnLayoutHeight) {
      this.btnLayoutHeight = btnLayoutHeight;
   }

   /**
    * Reports the right part's width, which only setWidth or this setter change from WRAP_CONTENT.
    */
   public final int getBtnLayoutRightWidth() {
      return btnLayoutRightWidth;
   }

   public final void setBtnLayoutRightWidth(int btnLayoutRightWidth) {
      this.btnLayoutRightWidth = btnLayoutRightWidth;
   }

   public final int getBtnLayoutRightHeight() {
      return btnLayoutRightHeight;
   }

   public final void setBtnLayoutRightHeight(int btnLayoutRightHeight) {
      this.btnLayoutRightHeight = btnLayoutRightHeight;
   }

   /**
    * Outer paddings are set together by setSize; changing one with a setter leaves the other three
    * as they are.
    */
   public final int getBtnPaddingLeft() {
      return btnPaddingLeft;
   }

   public final void setBtnPaddingLeft(int btnPaddingLeft) {
      this.btnPaddingLeft = btnPaddingLeft;
   }

   public final int getBtnPaddingTop() {
      return btnPaddingTop;
   }

   public final void setBtnPaddingTop(int btnPaddingTop) {
      this.btnPaddingTop = btnPaddingTop;
   }

   public final int getBtnPaddingRight() {
      return btnPaddingRight;
   }

   public final void setBtnPaddingRight(int btnPaddingRight) {
      this.btnPaddingRight = btnPaddingRight;
   }

   public final int getBtnPaddingBottom() {
      return btnPaddingBottom;
   }

   public final void setBtnPaddingBottom(int btnPaddingBottom) {
      this.btnPaddingBottom = btnPaddingBottom;
   }

   /**
    * The fit paddings are read and written only here, with no method in this class deriving them.
    */
   public final int getBtnFitPaddingLeft() {
      return btnFitPaddingLeft;
   }

   public final void setBtnFitPaddingLeft(int btnFitPaddingLeft) {
      this.btnFitPaddingLeft = btnFitPaddingLeft;
   }

   public final int getBtnFitPaddingTop() {
      return btnFitPaddingTop;
   }

   public final void setBtnFitPaddingTop(int btnFitPaddingTop) {
      this.btnFitPaddingTop = btnFitPaddingTop;
   }

   public final int getBtnFitPaddingRight() {
      return btnFitPaddingRight;
   }

   public final void setBtnFitPaddingRight(int btnFitPaddingRight) {
      this.btnFitPaddingRight = btnFitPaddingRight;
   }

   public final int getBtnFitPaddingBottom() {
      return btnFitPaddingBottom;
   }

   public final void setBtnFitPaddingBottom(int btnFitPaddingBottom) {
      this.btnFitPaddingBottom = btnFitPaddingBottom;
   }

   /**
    * Label side paddings reflect the last setContent call whose case assigned them.
    */
   public final int getLabelPaddingLeft() {
      return labelPaddingLeft;
   }

   public final void setLabelPaddingLeft(int labelPaddingLeft) {
      this.labelPaddingLeft = labelPaddingLeft;
   }

   public final int getLabelPaddingTop() {
      return labelPaddingTop;
   }

   public final void setLabelPaddingTop(int labelPaddingTop) {
      this.labelPaddingTop = labelPaddingTop;
   }

   public final int getLabelPaddingRight() {
      return labelPaddingRight;
   }

   public final void setLabelPaddingRight(int labelPaddingRight) {
      this.labelPaddingRight = labelPaddingRight;
   }

   public final int getLabelPaddingBottom() {
      return labelPaddingBottom;
   }

   public final void setLabelPaddingBottom(int labelPaddingBottom) {
      this.labelPaddingBottom = labelPaddingBottom;
   }

   /**
    * Left icon paddings keep earlier values for the content modes that do not reset them.
    */
   public final int getLeftIconPaddingLeft() {
      return leftIconPaddingLeft;
   }

   public final void setLeftIconPaddingLeft(int leftIconPaddingLeft) {
      this.leftIconPaddingLeft = leftIconPaddingLeft;
   }

   public final int getLeftIconPaddingTop() {
      return leftIconPaddingTop;
   }

   public final void setLeftIconPaddingTop(int leftIconPaddingTop) {
      this.leftIconPaddingTop = leftIconPaddingTop;
   }

   public final int getLeftIconPaddingRight() {
      return leftIconPaddingRight;
   }

   public final void setLeftIconPaddingRight(int leftIconPaddingRight) {
      this.leftIconPaddingRight = leftIconPaddingRight;
   }

   public final int getLeftIconPaddingBottom() {
      return leftIconPaddingBottom;
   }

   public final void setLeftIconPaddingBottom(int leftIconPaddingBottom) {
      this.leftIconPaddingBottom = leftIconPaddingBottom;
   }

   /**
    * Returns a drawable resource id for the progress bar, not a resolved color.
    */
   public final int getProgressBarBtnColor() {
      return progressBarBtnColor;
   }

   public final void setProgressBarBtnColor(int progressBarBtnColor) {
      this.progressBarBtnColor = progressBarBtnColor;
   }

   /**
    * Icon colors are resolved colors that setStyle or setDisable always write together with the
    * label text color.
    */
   public final int getLeftColor() {
      return leftColor;
   }

   public final void setLeftColor(int leftColor) {
      this.leftColor = leftColor;
   }

   public final int getRightColor() {
      return rightColor;
   }

   public final void setRightColor(int rightColor) {
      this.rightColor = rightColor;
   }

   /**
    * The visibility getters return View constants: VISIBLE, which is 0, or GONE.
    */
   public final int getModeLabelVisibility() {
      return modeLabelVisibility;
   }

   public final void setModeLabelVisibility(int modeLabelVisibility) {
      this.modeLabelVisibility = modeLabelVisibility;
   }

   public final int getModeLeftIconVisibility() {
      return modeLeftIconVisibility;
   }

   public final void setModeLeftIconVisibility(int modeLeftIconVisibility) {
      this.modeLeftIconVisibility = modeLeftIconVisibility;
   }

   public final int getModeRightIconVisibility() {
      return modeRightIconVisibility;
   }

   public final void setModeRightIconVisibility(int modeRightIconVisibility) {
      this.modeRightIconVisibility = modeRightIconVisibility;
   }

   /**
    * Returns the text style resource id chosen by setSize, or 0 if setSize has not run.
    */
   public final int getLabelButtonFont() {
      return labelButtonFont;
   }

   public final void setLabelButtonFont(int labelButtonFont) {
      this.labelButtonFont = labelButtonFont;
   }
}
