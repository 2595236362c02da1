/*
 * Provides a six-digit PIN entry view made of six single-character EditText fields, inflated from
 * a layout binding. Typing a digit fires the text watcher, which tints the field and moves focus
 * to the next empty field. Once all six fields hold a digit, the watcher passes the joined PIN to
 * the filled listener. The delete key clears the current field or the one before it. An external
 * keypad can instead feed digits through setInputPINData, which keeps its own pinValue buffer and
 * writes it back into the fields. The text and focus paths share pinFilledExecuted, so the
 * listener runs once until resetInputPIN clears it.
 */
package com.jaldezo.qris.sdk.internal.shared.component.pin

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.ComponentInputPinBinding

class ApInputPin(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    /**
     * Inflated without a parent; init attaches the root with addView.
     */
    private val binding: ComponentInputPinBinding =
        ComponentInputPinBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        )

    /**
     * Set in initComponent, which init calls, so it is filled before any public method can run.
     */
    private lateinit var inputPINsList: List<EditText>

    /**
     * Index of the field to focus after each text change; only ever set to index + 1 in
     * handleNonEmptyEditText.
     */
    private var currentFocusIndex = 0
    /**
     * Set by the text or focus path when the listener fires; cleared only by resetInputPIN.
     */
    private var pinFilledExecuted = false

    /**
     * While null, the ?.invoke calls do nothing, but the once-only flag is still set.
     */
    private var pinFilled: ((String) -> Unit)? = null

    var inputPINTitle: String = "Masukkan PIN"
        set(value) {
            field = value
            binding.pinTitle.text = value
        }

    /**
     * The setter mirrors the value into the error label; setErrorMessage updates it at runtime.
     */
    private var inputPINErrorMessage: String = "Error message is here"
        set(value) {
            field = value
            binding.errorMessage.text = value
        }

    /**
     * Digit buffer for setInputPINData only; typing in the fields does not update it, so
     * getInputPIN reads the fields instead.
     */
    var pinValue: String = ""

    init {
        val attributes =
            context.obtainStyledAttributes(attributeSet, R.styleable.ApInputPIN, 0, 0)

        // A missing attribute falls back to the default text; the setter already pushes the value
        // to the view.
        inputPINTitle = attributes.getString(R.styleable.ApInputPIN_inputPINTitle)
            ?: "Masukan PIN"
        inputPINErrorMessage = attributes.getString(R.styleable.ApInputPIN_inputPINErrorMessage)
            ?: "Error message is here"

        // The TypedArray must be recycled once the attributes are read.
        attributes.recycle()

        binding.pinTitle.text = inputPINTitle
        binding.errorMessage.text = inputPINErrorMessage

        addView(binding.root)
        initComponent()
    }

    private fun getPinValue(inputPINs: List<EditText>): String {
        // For example, fields holding 1,2,3,4,5,6 give "123456".
        return inputPINs.joinToString(separator = "") { it.text.toString() }
    }

    private fun handleEditTextChange(
        editText: EditText,
        s: CharSequence?,
        inputPINs: List<EditText>,
        index: Int,
        colorStateList: ColorStateList?
    ) {
        // Focus is dropped first and restored at the end to currentFocusIndex, which
        // handleNonEmptyEditText may have just advanced.
        editText.clearFocus()
        if (!s.isNullOrEmpty()) {
            binding.errorMessage.isVisible = false
            editText.backgroundTintList = colorStateList
            handleNonEmptyEditText(editText, inputPINs, index)

            if (!pinFilledExecuted) {
                // This local pinValue shadows the property and only means "every field has a
                // digit".
                val pinValue = inputPINs.all { it.text.toString().isNotEmpty() }
                if (pinValue) {
                    pinFilledExecuted = true
                    pinFilled?.invoke(getPinValue(inputPINs))
                }
            }
        } else {
            // Empty text, such as after a delete or clear, removes the active tint.
            editText.backgroundTintList = null
        }
        // Example: a digit typed into index 2 while index 3 is empty sets currentFocusIndex to 3,
        // so focus lands on the fourth field.
        inputPINs[currentFocusIndex].requestFocus()
    }

    private fun handleFocusChange(
        index: Int,
        inputPINs: List<EditText>
    ) {
        // Check each input field based on the conditions
        val isAnyEmpty = inputPINs.any { it.text.toString().isEmpty() }
        val areAllFilled = inputPINs.all { it.text.toString().isNotEmpty() }

        // While any field is empty, focus is taken from the first empty field and from the whole
        // view.
        if (isAnyEmpty) {
            val firstEmptyIndex =
                inputPINs.indexOfFirst { it.text.toString().isEmpty() }
            if (firstEmptyIndex != -1) {
                inputPINs[firstEmptyIndex].clearFocus()
            }
            this.clearFocus()
        } else if (!areAllFilled) {
            val firstEmptyIndex =
                inputPINs.indexOfFirst { it.text.toString().isEmpty() }
            if (firstEmptyIndex != -1 && firstEmptyIndex != 5) {
                inputPINs[firstEmptyIndex].clearFocus()
            } else {
                inputPINs.last()
                    .clearFocus()
            }
        } else {
            // With all six filled, gaining focus fires the listener if the text watcher has not
            // already.
            if (!pinFilledExecuted) {
                pinFilledExecuted = true
                pinFilled?.invoke(getPinValue(inputPINs))
            }
        }
    }

    private fun handleKeyButtonDeleteForIndexGreaterThanZero(
        inputPINs: List<EditText>,
        index: Int,
    ) {
        // Clears the current digit if present; otherwise clears and focuses the previous field.
        // Example: index 3 empty and index 2 holding "7" leaves index 2 empty and focused.
        if (inputPINs[index].text.isNotEmpty()) {
            inputPINs[index].text?.clear()
            inputPINs[index].requestFocus()
        } else if (inputPINs[index - 1].text.isNotEmpty()) {
            inputPINs[index - 1].text?.clear()
            inputPINs[index - 1].requestFocus()
        }
    }

    private fun handleKeyForButtonDelete(
        keyCode: Int,
        event: KeyEvent?,
        inputPINs: List<EditText>,
        index: Int,
    ): Boolean {
        // Only DEL key-down is consumed (true); other keys and key-up return false and reach the
        // EditText.
        return when {
            keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN -> {
                if (index > 0) {
                    handleKeyButtonDeleteForIndexGreaterThanZero(inputPINs, index)
                } else {
                    // The first field has no predecessor, so it is cleared in place.
                    inputPINs[index].text?.clear()
                    inputPINs[index].requestFocus()
                }
                true
            }
            else -> false
        }
    }

    private fun handleNonEmptyEditText(
        editText: EditText,
        inputPINs: List<EditText>,
        index: Int,
    ) {
        // Equals index whenever editText is the list element at that index.
        val editTextIndexInList = inputPINs.indexOf(editText)
        // Advances only when a next field exists and is empty; the last field keeps focus.
        if (index < inputPINs.size - 1 && inputPINs[index + 1].text.isEmpty()) {
            if (inputPINs[index].text.isNotEmpty()) currentFocusIndex = index + 1
            inputPINs[editTextIndexInList + 1].apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }
        }
    }

    private fun initComponent() {
        // The order of these bindings defines the digit order of the PIN.
        val inputPINs = arrayOf(
            binding.inputPin1,
            binding.inputPin2,
            binding.inputPin3,
            binding.inputPin4,
            binding.inputPin5,
            binding.inputPin6
        )
        inputPINsList = inputPINs.toList()

        val activeColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.blue_500))

        inputPINsList.forEachIndexed { index, editText ->
            editText.apply {
                // Numeric keyboard. In the filter, returning "" drops the input and null accepts
                // it; a field holding "4" rejects a typed "5" (dest length 1, start 0, end 1), and
                // a pasted "12" is rejected because end - start is 2.
                inputType = InputType.TYPE_CLASS_NUMBER
                // Rejects non-digits and any extra character once the field holds one
                filters = arrayOf(InputFilter { source, start, end, dest, _, _ ->
                    if (!source.isNullOrEmpty() &&
                        (source.subSequence(start, end).any { !it.isDigit() } || end - start > 1 ||
                            (dest.length == 1 && start == 0 && end == 1))
                    ) {
                        ""
                    } else null
                })
                // Reacts only when a field gains focus.
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        handleFocusChange(index, inputPINsList)
                    }
                }
            }
            // The text watcher gets the blue active tint applied to filled fields.
            setupEditTextChangeListener(editText, inputPINsList, index, activeColor)
            setupDeleteKeyListener(editText, inputPINsList, index)
        }
    }

    /**
     * Error tints all six fields red; clearing the error sets them blue rather than removing the
     * tint.
     */
    private fun setErrorState(error: Boolean) {
        val backgroundColor = if (error) {
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.red_500
                )
            )
        } else {
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.blue_500
                )
            )
        }
        inputPINsList.forEach {
            it.backgroundTintList = backgroundColor
        }
    }


    private fun setupDeleteKeyListener(
        editText: EditText,
        inputPINs: List<EditText>,
        index: Int,
    ) {
        editText.setOnKeyListener { _, keyCode, event ->
            handleKeyForButtonDelete(keyCode, event, inputPINs, index)
        }
    }

    private fun setupEditTextChangeListener(
        editText: EditText,
        inputPins: List<EditText>,
        index: Int,
        colorStateList: ColorStateList?
    ) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Runs on every change, including setText and clear from setInputPINData and
            // resetInputPIN, so those calls also pass through handleEditTextChange.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleEditTextChange(editText, s, inputPins, index, colorStateList)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * TYPE_NULL keeps the soft keyboard from opening, for use with an external keypad that calls
     * setInputPINData.
     */
    fun disableLegacyKeyboard() {
        inputPINsList.forEach {
            it.inputType = InputType.TYPE_NULL
        }

    }

    /**
     * Gives the same result as getPinValue over all fields.
     */
    fun getInputPIN(): String {
        return buildString {
            for (pin in inputPINsList) {
                append(pin.text.toString())
            }
        }
    }

    fun resetInputPIN() {
        // Each clear runs the text watcher, which removes the tint; the flag is reset afterwards
        // so the next full PIN fires the listener again.
        inputPINsList.forEachIndexed { _, editText ->
            editText.text?.clear()
            editText.backgroundTintList = null
        }
        pinValue = ""
        pinFilledExecuted = false
        inputPINsList.firstOrNull()?.requestFocus()
    }

    fun setErrorMessage(
        error: String
    ) {
        // Shows the label and turns all fields red before the new text is set.
        binding.errorMessage.isVisible = true
        setErrorState(true)
        inputPINErrorMessage = error
        invalidate()
    }

    fun setErrorMessageVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.errorMessage.isVisible = true
            setErrorState(true)
        } else {
            binding.errorMessage.isVisible = false
            setErrorState(false)
        }
        invalidate()
    }

    fun setInputPINData(pin: String) {
        // An empty string acts as backspace: "123" becomes "12". "4" appended to "123" gives
        // "1234". Once the buffer has six characters, further input is ignored.
        pinValue = when {
            pin.isEmpty() && pinValue.isNotEmpty() -> pinValue.dropLast(1)
            pinValue.length < 6 -> pinValue + pin
            else -> pinValue
        }
        // Rewrites every field from the buffer: indices below its length get a digit, the rest are
        // cleared, and each change goes through the text watcher.
        inputPINsList.forEachIndexed { index, editText ->
            if (index < pinValue.length) {
                editText.setText(pinValue[index].toString())
                handleNonEmptyEditText(editText, inputPINsList, index)
                if (index < inputPINsList.size - 1) {
                    inputPINsList[index + 1].requestFocus()
                }
            } else {
                editText.text?.clear()
            }
        }
    }

    /**
     * Replaces any previous listener; only one is kept.
     */
    fun setPINFilledListener(listener: (String) -> Unit) {
        pinFilled = listener
    }
}
