/*
 * A compound view that inflates a layout holding a MaterialCheckBox and a label, then configures
 * them from XML attributes: label, disabled, checked, value and shape. It can also drive a
 * tri-state group. A click on the inner box runs the callback set by setOnCheckedChangeListener,
 * which reports the new checked state and value, copies that state onto every registered child
 * box, and then mirrors a recomputed CheckBoxState onto an attached parent box through its checked
 * flag and drawable. checkboxState is shared by the two handle methods and
 * updateParentCheckboxState. The last of these reapplies the stored state without recounting
 * children.
 */
package com.jaldezo.qris.sdk.internal.shared.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaldezo.qris.sdk.R;
import com.jaldezo.qris.sdk.internal.enums.CheckBoxState;
import com.jaldezo.qris.sdk.internal.enums.CheckBoxType;
import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ApCheckbox extends FrameLayout {
   private final MaterialCheckBox checkbox;
   private final TextView checkboxLabel;
   /**
    * Applied to the inner box only in the constructor; setDisabled later just stores the flag and
    * leaves the inner box's enabled state as it was.
    */
   private boolean disabled;
   private ApCheckbox.OnClick listener;
   /**
    * Empty string when the XML attribute is absent; passed as the second argument to the change
    * callback.
    */
   private String valueCheckbox;
   private Function0<Unit> onClick;
   /**
    * Null until setParentCheckbox is called; both parent-updating methods do nothing while it is
    * null.
    */
   private MaterialCheckBox parentCheckbox;
   /**
    * Grows only through addChildCheckbox, and duplicates are allowed. getChildCheckboxes hands out
    * this same list, so outside changes to it feed the state computation.
    */
   private final List<MaterialCheckBox> childCheckboxes;
   /**
    * Starts as UNSELECTED_ENABLE, is written by both handle methods and is read by
    * updateParentCheckboxState.
    */
   private CheckBoxState checkboxState;

   public final Function0<Unit> getOnClick() {
      return this.onClick;
   }

   public final void setOnClick(Function0<Unit> onClick) {
      this.onClick = onClick;
   }

   public final MaterialCheckBox getCheckbox() {
      return this.checkbox;
   }

   public final TextView getCheckboxLabel() {
      return this.checkboxLabel;
   }

   public final List<MaterialCheckBox> getChildCheckboxes() {
      return this.childCheckboxes;
   }

   public final boolean getDisabled() {
      return this.disabled;
   }

   /**
    * Only stores the flag; call setCheckboxDisabled to change the inner box.
    */
   public final void setDisabled(boolean disabled) {
      this.disabled = disabled;
   }

   public final ApCheckbox.OnClick getListener() {
      return this.listener;
   }

   public final void setListener(ApCheckbox.OnClick listener) {
      this.listener = listener;
   }

   public final String getValueCheckbox() {
      return this.valueCheckbox;
   }

   public final void setValueCheckbox(String valueCheckbox) {
      this.valueCheckbox = valueCheckbox;
   }

   public final void setCheckboxChecked(boolean isCheck) {
      this.checkbox.setChecked(isCheck);
   }

   /**
    * Inverted mapping: true calls setEnabled(false).
    */
   public final void setCheckboxDisabled(boolean isDisabled) {
      this.checkbox.setEnabled(!isDisabled);
   }

   /**
    * Registered as a click listener, so setChecked calls made in code do not trigger it. The
    * caller's function runs first, before children are synced or the parent is updated. It
    * therefore sees the box's new checked state while children still hold their old ones.
    */
   public final void setOnCheckedChangeListener(Function2<? super Boolean, ? super String, Unit> listener) {
      this.checkbox.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            listener.invoke(checkbox.isChecked(), valueCheckbox);
            handleChildCheckboxes(checkbox.isChecked());
            handleParentCheckbox();
         }
      });
   }

   /**
    * Only the background drawable changes; an enum value with no case here throws.
    */
   public final void setCheckboxType(CheckBoxType checkboxType) {
      switch(checkboxType) {
      case ROUND:
         this.checkbox.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.checkbox_rounded));
         break;
      case SQUARE:
         this.checkbox.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.checkbox));
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * Forces every child to the parent's state and then classifies the children. Because all
    * children now share one value, three children with isParentChecked true give SELECTED_ENABLE
    * and false gives UNSELECTED_ENABLE. The result is stored in checkboxState but is not pushed to
    * any view here.
    */
   private final void handleChildCheckboxes(boolean isParentChecked) {
      Iterator<MaterialCheckBox> childIterator = this.childCheckboxes.iterator();

      while(childIterator.hasNext()) {
         MaterialCheckBox it = childIterator.next();
         it.setChecked(isParentChecked);
      }

      // "All checked" gives the selected state; "some checked" leaves the state indeterminate here
      Iterable<MaterialCheckBox> children = this.childCheckboxes;
      boolean allChecked;
      // An empty child list counts as all checked, so a box with no children yields
      // SELECTED_ENABLE whatever its own state.
      if(children instanceof Collection && ((Collection<?>)children).isEmpty()) {
         allChecked = true;
      } else {
         Iterator<MaterialCheckBox> iterator = children.iterator();
         allChecked = true;

         while(iterator.hasNext()) {
            MaterialCheckBox it = iterator.next();
            if(!it.isChecked()) {
               allChecked = false;
               break;
            }
         }
      }

      if(allChecked) {
         this.checkboxState = CheckBoxState.SELECTED_ENABLE;
      } else {
         children = this.childCheckboxes;
         boolean anyChecked;
         // The empty case was already classified as all checked above, so this branch only matters
         // for consistency with the other loop.
         if(children instanceof Collection && ((Collection<?>)children).isEmpty()) {
            anyChecked = false;
         } else {
            Iterator<MaterialCheckBox> iterator = children.iterator();

            while(true) {
               if(!iterator.hasNext()) {
                  anyChecked = false;
                  break;
               }

               MaterialCheckBox it = iterator.next();
               if(it.isChecked()) {
                  anyChecked = true;
                  break;
               }
            }
         }

         if(anyChecked) {
            this.checkboxState = CheckBoxState.INDETERMINATE;
         } else {
            this.checkboxState = CheckBoxState.UNSELECTED_ENABLE;
         }
      }

   }

   /**
    * Recomputes the same classification from the current children and then applies it to the
    * parent box. For example, children [checked, unchecked] give INDETERMINATE, so the parent is
    * left unchecked and drawn with checkbox_selected_all.
    */
   private final void handleParentCheckbox() {
      if(this.parentCheckbox != null) {
         Iterable<MaterialCheckBox> children = this.childCheckboxes;
         // Stays false unless the state is SELECTED_ENABLE, so an indeterminate group leaves the
         // parent unchecked and shows partial selection only through its drawable.
         boolean parentChecked = false;
         boolean allChecked;
         if(children instanceof Collection && ((Collection<?>)children).isEmpty()) {
            allChecked = true;
         } else {
            Iterator<MaterialCheckBox> iterator = children.iterator();
            allChecked = true;

            while(iterator.hasNext()) {
               MaterialCheckBox it = iterator.next();
               if(!it.isChecked()) {
                  allChecked = false;
                  break;
               }
            }
         }

         if(allChecked) {
            this.checkboxState = CheckBoxState.SELECTED_ENABLE;
         } else {
            children = this.childCheckboxes;
            boolean anyChecked;
            if(children instanceof Collection && ((Collection<?>)children).isEmpty()) {
               anyChecked = false;
            } else {
               Iterator<MaterialCheckBox> iterator = children.iterator();

               while(true) {
                  if(!iterator.hasNext()) {
                     anyChecked = false;
                     break;
                  }

                  MaterialCheckBox it = iterator.next();
                  if(it.isChecked()) {
                     anyChecked = true;
                     break;
                  }
               }
            }

            if(anyChecked) {
               this.checkboxState = CheckBoxState.INDETERMINATE;
            } else {
               this.checkboxState = CheckBoxState.UNSELECTED_ENABLE;
            }
         }

         MaterialCheckBox parent = this.parentCheckbox;
         if(this.checkboxState == CheckBoxState.SELECTED_ENABLE) {
            parentChecked = true;
         }

         parent.setChecked(parentChecked);
         // Three-way drawable choice: selected, indeterminate (checkbox_selected_all) or
         // unselected.
         parent.setButtonDrawable(this.checkboxState == CheckBoxState.SELECTED_ENABLE
               ? ContextCompat.getDrawable(this.getContext(), R.drawable.checkbox_selected)
               : (this.checkboxState == CheckBoxState.INDETERMINATE
                     ? ContextCompat.getDrawable(this.getContext(), R.drawable.checkbox_selected_all)
                     : ContextCompat.getDrawable(this.getContext(), R.drawable.checkbox_unselected)));
      }

   }

   /**
    * Pushes the stored state to the parent as it stands, without looking at the children again.
    */
   private final void updateParentCheckboxState() {
      MaterialCheckBox parent = this.parentCheckbox;
      if(parent != null) {
         parent.setChecked(this.checkboxState == CheckBoxState.SELECTED_ENABLE);
         parent.setButtonDrawable(this.checkboxState == CheckBoxState.SELECTED_ENABLE
               ? ContextCompat.getDrawable(this.getContext(), R.drawable.checkbox_selected)
               : (this.checkboxState == CheckBoxState.INDETERMINATE
                     ? ContextCompat.getDrawable(this.getContext(), R.drawable.checkbox_selected_all)
                     : ContextCompat.getDrawable(this.getContext(), R.drawable.checkbox_unselected)));
      }

   }

   /**
    * Syncs the new parent at once so it shows the last stored state, which is UNSELECTED_ENABLE
    * before any click.
    */
   public final void setParentCheckbox(MaterialCheckBox parentCheckbox) {
      this.parentCheckbox = parentCheckbox;
      this.updateParentCheckboxState();
   }

   /**
    * The child list is not recounted here, so the parent keeps showing the state from the last
    * click and not the state that includes this child.
    */
   public final void addChildCheckbox(MaterialCheckBox childCheckbox) {
      this.childCheckboxes.add(childCheckbox);
      this.updateParentCheckboxState();
   }

   public ApCheckbox(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      this.childCheckboxes = new ArrayList<>();
      this.checkboxState = CheckBoxState.UNSELECTED_ENABLE;
      // Inflation must happen before the findViewById calls. The casts that follow rely on the
      // layout's ids referring to those widget types.
      inflate(context, R.layout.qris_component_checkbox, this);
      View labelView = this.findViewById(R.id.checkboxLabel);
      this.checkboxLabel = (TextView)labelView;
      View checkboxView = this.findViewById(R.id.checkbox);
      this.checkbox = (MaterialCheckBox)checkboxView;
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ApCheckbox);
      String labelText = typedArray.getString(R.styleable.ApCheckbox_checkboxLabel);
      this.disabled = typedArray.getBoolean(R.styleable.ApCheckbox_checkboxDisable, false);
      boolean isChecked = typedArray.getBoolean(R.styleable.ApCheckbox_checkboxChecked, false);
      String value = typedArray.getString(R.styleable.ApCheckbox_checkboxValue);
      this.valueCheckbox = value == null ? "" : value;
      // SQUARE is the default, and the XML integer is used as an index into values(). XML enum
      // values must therefore follow the declaration order; an out-of-range number throws
      // ArrayIndexOutOfBoundsException.
      int checkboxTypeIndex = typedArray.getInt(R.styleable.ApCheckbox_checkboxType, CheckBoxType.SQUARE.ordinal());
      CheckBoxType checkboxType = CheckBoxType.values()[checkboxTypeIndex];
      this.checkboxLabel.setText(labelText);
      this.setCheckboxDisabled(this.disabled);
      this.checkbox.setChecked(isChecked);
      OnClick clickListener = this.listener;
      if(clickListener != null) {
         clickListener.onClick(this, this.valueCheckbox);
      }

      // Every attribute has been read into locals by this point, so the type applied after
      // recycling uses the value captured earlier.
      typedArray.recycle();
      this.setCheckboxType(checkboxType);
   }

   public interface OnClick {
      void onClick(ApCheckbox checkbox, String value);
   }
}
