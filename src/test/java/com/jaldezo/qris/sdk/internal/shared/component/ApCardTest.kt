/*
 * Builds two ApCards and groups them in an ApCardGroup that keeps one radio-selected card. A click
 * on a card's cardClickPlaceholder makes it the group's selectedCard, checks its radio and
 * unchecks the previous one. The listener gets the selected card, the previous card and the
 * selected value.
 */
package com.jaldezo.qris.sdk.internal.shared.component

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jaldezo.qris.sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApCardTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_JaldeZo_Sdk) }.setup().get()

    /**
     * Every card gets the same description, double_line mode and radio-button trailing; only the
     * title and value differ.
     */
    private fun card(title: String, value: String) = ApCard(activity, Robolectric.buildAttributeSet()
        .addAttribute(R.attr.cardTitle, title)
        .addAttribute(R.attr.cardDescriptionText, "Rp10.000")
        .addAttribute(R.attr.cardMode, "double_line")
        .addAttribute(R.attr.cardTrailing, "radio_button")
        .addAttribute(R.attr.cardValue, value)
        .build())

    @Test
    fun cardShowsItsAttributesAndTheGroupReportsTheClickedCard() {
        val balance = card("Saldo", "BALANCE")
        val paylater = card("Kredivo", "PAYLATER")
        assertEquals("Saldo", balance.binding.contentTitle.text.toString())
        assertEquals("Rp10.000", balance.binding.contentDescription.text.toString())
        // double_line shows the description and hides the additional line; radio_button trailing
        // shows the radio button and hides the illustration.
        assertEquals(View.VISIBLE, balance.binding.contentDescription.visibility)
        assertEquals(View.GONE, balance.binding.contentAdditional.visibility)
        assertEquals(View.VISIBLE, balance.binding.trailingRadioButton.visibility)
        assertEquals(View.GONE, balance.binding.trailingIllustration.visibility)

        val group = ApCardGroup(activity, Robolectric.buildAttributeSet().build())
        // The group wires the clicks of the cards handed to it; the cards were built outside it.
        group.setCards(listOf(balance, paylater))
        var change: Triple<ApCard, ApCard, String>? = null
        group.setOnChangeListener { selected, previous, value, _ -> change = Triple(selected, previous, value) }

        paylater.binding.cardClickPlaceholder.performClick()
        // On the first selection there is no earlier card, and the group reports the selected card
        // as the previous one too.
        assertEquals(Triple(paylater, paylater, "PAYLATER"), change)
        assertSame(paylater, group.selectedCard)
        assertTrue(paylater.binding.trailingRadioButton.isChecked)

        balance.binding.cardClickPlaceholder.performClick()
        // A second click reports the card it replaces as previous.
        assertEquals(Triple(balance, paylater, "BALANCE"), change)
        assertTrue(balance.binding.trailingRadioButton.isChecked)
        // Selection is exclusive: the earlier card's radio button is unchecked.
        assertFalse(paylater.binding.trailingRadioButton.isChecked)
    }
}
