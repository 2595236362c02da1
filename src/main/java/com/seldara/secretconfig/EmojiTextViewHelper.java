/*
 * Adds or removes emoji processing on a TextView, both as an input filter and as a wrapping
 * transformation method. The outer helper always uses HelperCompat. HelperCompat forwards each
 * call to HelperInternal only when a static reference in the emoji library is non-null; until
 * then, filters and transformations pass through unchanged and setEnabled only records the flag.
 * HelperInternal owns the enabled flag and reapplies both the transformation and the filters to
 * the view when the flag changes.
 */
package com.seldara.secretconfig;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final HelperBase helper;

    public EmojiTextViewHelper(TextView textView) {
        CheckUtils.checkNotNull(textView, "textView cannot be null");
        this.helper = new HelperCompat(textView);
    }

    public static final class HelperCompat extends HelperBase {
        public final HelperInternal helperInternal;

        public HelperCompat(TextView textView) {
            this.helperInternal = new HelperInternal(textView);
        }

        @Override
        public final InputFilter[] applyFilters(InputFilter[] filters) {
            if (androidx.emoji2.text.d.j == null) {
                return filters;
            }
            return this.helperInternal.applyFilters(filters);
        }

        @Override
        public final boolean getEnabled() {
            return this.helperInternal.getEnabled();
        }

        @Override
        public final void updateTransformation(boolean enabled) {
            if (androidx.emoji2.text.d.j == null) {
                return;
            }
            this.helperInternal.updateTransformation(enabled);
        }

        @Override
        public final void setEnabled(boolean enabled) {
            // Before that reference is set, only the flag is stored and the view is left alone;
            // later forwarded calls read the stored value.
            if (androidx.emoji2.text.d.j == null) {
                this.helperInternal.enabled = enabled;
            } else {
                this.helperInternal.setEnabled(enabled);
            }
        }

        @Override
        public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            if (androidx.emoji2.text.d.j == null) {
                return transformationMethod;
            }
            return this.helperInternal.wrapTransformationMethod(transformationMethod);
        }
    }

    public static final class HelperInternal extends HelperBase {
        public final EmojiInputFilter inputFilter;
        /**
         * Starts true; applyFilters and wrapTransformationMethod read it to decide whether to add
         * or strip emoji handling.
         */
        public boolean enabled;
        public final TextView textView;

        public HelperInternal(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.inputFilter = new EmojiInputFilter(textView);
        }

        @Override
        public final InputFilter[] applyFilters(InputFilter[] filters) {
            // When disabled, every EmojiInputFilter is removed, not just this helper's own. The
            // sparse array records their positions so the copy can skip them; for example, filters
            // [A, E, B] with E at index 1 give [A, B].
            if (!this.enabled) {
                SparseArray<InputFilter> sparseArray = new SparseArray<>(1);
                for (int i = 0; i < filters.length; i++) {
                    InputFilter inputFilter = filters[i];
                    if (inputFilter instanceof EmojiInputFilter) {
                        sparseArray.put(i, inputFilter);
                    }
                }
                // No emoji filter is present, so the original array is returned as it is.
                if (sparseArray.size() == 0) {
                    return filters;
                }
                int length = filters.length;
                InputFilter[] inputFilterArr = new InputFilter[filters.length - sparseArray.size()];
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    if (sparseArray.indexOfKey(i3) < 0) {
                        inputFilterArr[i2] = filters[i3];
                        i2++;
                    }
                }
                return inputFilterArr;
            }
            // When enabled, the array is searched for this helper's own filter by identity. If
            // that filter is found, the array is returned unchanged, so repeated calls never add
            // it twice.
            int length2 = filters.length;
            int i4 = length2;
            int i5 = 0;
            while (true) {
                if (i5 >= length2) {
                    i4 = -1;
                    break;
                } else if (filters[i5] == this.inputFilter) {
                    i4 = i5;
                    break;
                } else {
                    i5++;
                }
            }
            if (i4 != -1) {
                return filters;
            }
            // Otherwise a copy one slot longer is made with this helper's filter appended last, so
            // [A, B] becomes [A, B, emoji].
            int length3 = filters.length + 1;
            InputFilter[] inputFilterArr = new InputFilter[length3];
            System.arraycopy(filters, 0, inputFilterArr, 0, length2);
            inputFilterArr[length2] = this.inputFilter;
            return inputFilterArr;
        }

        @Override
        public final boolean getEnabled() {
            return this.enabled;
        }

        @Override
        public final void updateTransformation(boolean enabled) {
            // Reapplies the wrapping only when asked to enable it; false leaves the current
            // transformation alone.
            if (enabled) {
                TextView textView = this.textView;
                TransformationMethod transformationMethod = textView.getTransformationMethod();
                textView.setTransformationMethod(wrapTransformationMethod(transformationMethod));
            }
        }

        @Override
        public final void setEnabled(boolean enabled) {
            // Stored first, because wrapTransformationMethod and applyFilters both read the flag
            // while recomputing the view's values.
            this.enabled = enabled;
            TextView textView = this.textView;
            TransformationMethod transformationMethod = textView.getTransformationMethod();
            textView.setTransformationMethod(wrapTransformationMethod(transformationMethod));
            InputFilter[] filters = textView.getFilters();
            textView.setFilters(applyFilters(filters));
        }

        @Override
        public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            // Wraps the method once. Password transformations and existing emoji wrappers are left
            // as they are, so nothing is double-wrapped and password fields keep their own
            // transformation.
            if (this.enabled) {
                if ((transformationMethod instanceof EmojiTransformationMethod) || (transformationMethod instanceof PasswordTransformationMethod)) {
                    return transformationMethod;
                }
                return new EmojiTransformationMethod(transformationMethod);
            }
            // When disabled, an emoji wrapper is unwrapped back to the method it held; any other
            // method is returned unchanged.
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return ((EmojiTransformationMethod) transformationMethod).originalMethod;
            }
            return transformationMethod;
        }
    }

    /**
     * Both helpers override all five methods; the base versions throw a NullPointerException.
     */
    public static class HelperBase {
        public InputFilter[] applyFilters(InputFilter[] filters) {
            throw null;
        }

        public boolean getEnabled() {
            throw null;
        }

        public void updateTransformation(boolean enabled) {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }

        public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            throw null;
        }
    }
}
