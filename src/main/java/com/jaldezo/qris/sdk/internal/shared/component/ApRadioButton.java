/*
 * A compound view that inflates a radio button, its label and a surrounding layout through view
 * binding, then sets label, value, enabled and checked state from XML attributes. A click on
 * either the radio button or the surrounding layout sends this view and its value to one OnClick
 * slot. The view does not clear other buttons in a group. setChecked changes the state silently,
 * while setRadioButtonChecked notifies first when moving from unchecked to checked.
 */
package com.jaldezo.qris.sdk.internal.shared.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.databinding.QrisComponentRadiobuttonBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ApRadioButton extends FrameLayout {
   private QrisComponentRadiobuttonBinding binding;
   private String radioButtonLabel;
   /**
    * Empty string by default; this is what the listener receives as the selected value.
    */
   private String value;
   /**
    * One slot, overwritten by both setListener and setOnRadioButtonClickListener.
    */
   private ApRadioButton.OnClick listener;

   public final boolean isChecked() {
      return this.binding.radioButton.isChecked();
   }

   /**
    * Changes the state without calling the listener.
    */
   public final void setChecked(boolean isChecked) {
      this.binding.radioButton.setChecked(isChecked);
   }

   public final String getRadioButtonLabel() {
      return this.radioButtonLabel;
   }

   public final void setRadioButtonLabel(String value) {
      this.radioButtonLabel = value;
      this.binding.radioButtonLabel.setText(value);
   }

   public final String getValue() {
      return this.value;
   }

   public final void setValue(String value) {
      this.value = value;
   }

   public final ApRadioButton.OnClick getListener() {
      return this.listener;
   }

   public final void setListener(ApRadioButton.OnClick listener) {
      this.listener = listener;
   }

   /**
    * Notifies only on a false-to-true change, and it does so before the state changes, so the
    * listener still reads isChecked() as false. Unchecked plus true fires once; already checked
    * plus true fires nothing; false never fires.
    */
   public final void setRadioButtonChecked(boolean isChecked) {
      if(isChecked && !this.binding.radioButton.isChecked()) {
         OnClick clickListener = this.listener;
         if(clickListener != null) {
            clickListener.onClick(this, this.value);
         }
      }

      this.binding.radioButton.setChecked(isChecked);
   }

   /**
    * Wraps the Kotlin function in an OnClick and replaces any listener already set.
    */
   public final void setOnRadioButtonClickListener(Function2<? super ApRadioButton, ? super String, Unit> listener) {
      this.listener = new ApRadioButton.OnClick() {
         @Override
         public void onClick(ApRadioButton view, String radioButtonValue) {
            listener.invoke(view, radioButtonValue);
         }
      };
   }

   /**
    * Inverted mapping: true calls setEnabled(false).
    */
   public final void setRadioButtonDisabled(boolean isDisabled) {
      this.binding.radioButton.setEnabled(!isDisabled);
   }

   public ApRadioButton(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      this.radioButtonLabel = "";
      this.value = "";
      QrisComponentRadiobuttonBinding inflatedBinding = QrisComponentRadiobuttonBinding.inflate(LayoutInflater.from(context), this, true);
      this.binding = inflatedBinding;
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ApRadioButton);
      String labelText = typedArray.getString(R.styleable.ApRadioButton_radioButtonLabel);
      // Goes through the setter so the label TextView is updated as well; a missing attribute
      // becomes "".
      this.setRadioButtonLabel(labelText != null ? labelText : "");
      boolean isDisabled = typedArray.getBoolean(R.styleable.ApRadioButton_radioButtonDisable, false);
      boolean isSelected = typedArray.getBoolean(R.styleable.ApRadioButton_radioButtonChecked, false);
      String valueText = typedArray.getString(R.styleable.ApRadioButton_radioButtonValue);
      this.value = valueText == null ? "" : valueText;
      this.setRadioButtonDisabled(isDisabled);
      this.binding.radioButton.setChecked(isSelected);
      if(this.binding.radioButton.isEnabled()) {
         ContextCompat.getDrawable(context, R.drawable.radio_button_selected);
      } else {
         ContextCompat.getDrawable(context, R.drawable.radio_button_unselected);
      }

      typedArray.recycle();
      // Both click targets forward the same (this, value) pair. A click on the layout alone does
      // not change the radio button's checked state.
      this.binding.radioButton.setOnClickListener(it -> onRadioButtonClicked(it));
      this.binding.radioButtonLayout.setOnClickListener(it -> onRadioButtonLayoutClicked(it));
   }

   private void onRadioButtonClicked(View view) {
      OnClick clickListener = this.listener;
      if(clickListener != null) {
         clickListener.onClick(this, this.value);
      }
   }

   private void onRadioButtonLayoutClicked(View view) {
      OnClick clickListener = this.listener;
      if(clickListener != null) {
         clickListener.onClick(this, this.value);
      }
   }

   public interface OnClick {
      void onClick(ApRadioButton radioButton, String value);
   }
}
