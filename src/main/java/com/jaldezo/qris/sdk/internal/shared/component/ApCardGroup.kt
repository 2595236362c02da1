/*
 * Arranges ApCard children vertically and coordinates their checked states, either as a radio
 * group or as independent toggles, according to a mode read once from styled attributes. Cards
 * come from XML, which are wired in onFinishInflate, or from setCards, which adds them and rewires
 * every child. Each click updates check states, records selectedCard and reports to the lambda
 * given to setOnChangeListener.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.jaldezo.qris.sdk.R
import com.jaldezo.qris.sdk.databinding.QrisComponentCardgroupBinding
import com.jaldezo.qris.sdk.internal.enums.CardGroupMode
import com.jaldezo.qris.sdk.internal.helpers.dpToPx

class ApCardGroup(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet) {

    /**
     * Last clicked card; in toggle mode it stays set even after that card is unchecked again.
     */
    var selectedCard: ApCard? = null
    private var listener: ApCardGroupListener? = null
    private val cardList = mutableListOf<ApCard>()
    val value: String = ""

    lateinit var binding: QrisComponentCardgroupBinding

    private val cardGroupMode: CardGroupMode

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = QrisComponentCardgroupBinding.inflate(inflater, this, true)

        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.ApCardGroup, 0, 0)
        val default = CardGroupMode.RADIO_BUTTON
        val modes = CardGroupMode.values()
        // An attribute value outside the enum's indices, such as -1, falls back to RADIO_BUTTON
        // instead of throwing.
        cardGroupMode = ta.getInt(R.styleable.ApCardGroup_cardGroupMode, default.ordinal).let {
            if (it in modes.indices) modes[it] else default
        }
    }

    interface ApCardGroupListener {
        fun change(
            selectedCard: ApCard,
            prevCard: ApCard,
            value: String,
            isChecked: Boolean
        )
    }

    private fun resetCard() {
        // Non-ApCard children are skipped, so other views in the layout are never touched.
        children.toList().forEach { view ->
            if (view is ApCard) {
                view.setCardRadioBtnChecked(false)
            }
        }
    }

    /**
     * Runs after XML inflation and after each setCards, so cards added any other way get no click
     * handler.
     */
    private fun validateCardLogic() {
        children.toList().forEach { view ->
            if (view is ApCard) {
                Log.d("DEBUG", "child.setOnCardClickListener.setOnClickListener")
                view.setOnCardClickListener { selCard, _, isChecked ->
                    if (cardGroupMode == CardGroupMode.RADIO_BUTTON) {
                        // Unchecking all cards before checking the clicked one keeps a single
                        // selection, and re-clicking the checked card leaves it checked.
                        resetCard()
                        selCard.setCardRadioBtnChecked(true)
                    } else {
                        // Outside radio mode only the clicked card flips, so several cards can be
                        // checked at once.
                        selCard.setCardRadioBtnChecked(!selCard.getCardRadioBtnChecked())
                    }
                    Log.d("DEBUG", "ID ${view.id}")
                    // Captured before the overwrite so the listener can be told which card was
                    // selected before.
                    val currentSelectedCard = selectedCard
                    Log.d("DEBUG:", "currentSelectedCard ${currentSelectedCard?.getValue()}")
                    selectedCard = selCard
                    Log.d("DEBUG:", "selectedCard ${selectedCard?.getValue()}")

                    // Notify when the selection changed, or on every toggle outside radio mode;
                    // with no previous selection the clicked card is reported as the previous one too.
                    if (selectedCard != currentSelectedCard || cardGroupMode != CardGroupMode.RADIO_BUTTON) {
                        // The reported card and value come from the child this handler was
                        // attached to, not from the callback's card argument.
                        listener?.change(
                            view,
                            prevCard = currentSelectedCard ?: selCard,
                            value = view.getValue(),
                            isChecked
                        )
                    }
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        validateCardLogic()
    }

    fun setCards(cards: List<ApCard>) {
        orientation = VERTICAL

        for (card in cards) {
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // Each card gets a 16dp bottom margin at full width.
            params.setMargins(0, 0, 0, dpToPx(context, 16))

            card.layoutParams = params

            addView(card)
        }

        validateCardLogic()
    }

    /**
     * Replaces any earlier listener; with none set, clicks still update checks and selectedCard
     * but notify nobody.
     */
    fun setOnChangeListener(l: (ApCard, ApCard, String, Boolean) -> Unit) {
        listener = object :
            ApCardGroupListener {
            override fun change(
                selectedCard: ApCard,
                prevCard: ApCard,
                value: String,
                isChecked: Boolean
            ) {
                l(selectedCard, prevCard, value, isChecked)
            }
        }
    }
}
