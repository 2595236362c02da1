/*
 * Checks that each navigation action the code fires resolves in qris_navigation to a fragment of
 * that graph. A pull parser reads the graph into a map from (owning fragment, action id) to
 * destination, with top-level actions keyed under 0, and into a set of fragment ids. The test also
 * asserts the graph's own id and its start destination. It checks only the pairs listed in fired.
 */
package com.jaldezo.qris.sdk

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
class NavigationGraphTest {
    /** Destination -> action id, for every navigate(...) in the code, from where it is called. */
    private val fired = listOf(
        R.id.scannerFragment to R.id.action_scannerFragment_to_paymentAmountFragment,
        R.id.scannerFragment to R.id.action_scannerFragment_to_confirmationFragment,
        R.id.scannerFragment to R.id.action_scannerFragment_to_cpmAuthFragment,
        R.id.scannerFragment to R.id.action_scannerFragment_to_qrisTapOnboarding,
        R.id.scannerFragment to R.id.action_scannerFragment_to_qrisTapConfirmationFragment,
        R.id.paymentAmountFragment to R.id.action_paymentAmountFragment_to_confirmationFragment,
        R.id.confirmationFragment to R.id.actionToApplyVoucherListFragment,
        R.id.confirmationFragment to R.id.action_confirmationFragment_to_transactionResultFragment,
        R.id.confirmationFragment to R.id.action_confirmationFragment_to_otpFragment,
        R.id.confirmationFragment to R.id.action_confirmationFragment_to_kredivoFragment,
        R.id.confirmationFragment to R.id.action_confirmation_to_TopUp,
        R.id.kredivoTenorFragment to R.id.action_kredivoTenorFragment_to_kredivoWebviewFragment,
        R.id.kredivoTenorFragment to R.id.action_kredivoTenorFragment_to_transactionResultFragment,
        R.id.kredivoTenorFragment to R.id.action_confirmationFragment_to_otpFragment,
        R.id.kredivoTenorFragment to R.id.action_confirmationFragment_to_transactionResultFragment,
        R.id.kredivoWebviewFragment to R.id.action_kredivoWebviewFragment_to_transactionResultFragment,
        R.id.transactionResultFragment to R.id.actionToTransactionDetailFragment,
        R.id.cpmAuthFragment to R.id.navigateCpmAuthFragmentToCpmFragment,
        R.id.cpmFragment to R.id.action_cpmFragment_to_transactionResultFragment,
        R.id.qrisTapOnboarding to R.id.action_qrisTapOnboarding_to_qrisTapConfirmationFragment,
        R.id.qrisTapConfirmationFragment to R.id.action_qrisTapConfirmationFragment_to_transactionResultFragment,
    )

    @Test
    fun everyFiredActionLeavesTheDestinationThatFiresItForADestinationOfTheGraph() {
        val parser = ApplicationProvider.getApplicationContext<Application>().resources.getXml(R.navigation.qris_navigation)
        val actions = mutableMapOf<Pair<Int, Int>, Int>()
        val destinations = mutableSetOf<Int>()
        var graph = 0
        var start = 0
        // Zero means not seen yet; current is the fragment that owns the actions parsed next.
        var current = 0
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            // End tags are skipped, so current stays the last fragment opened until the next one
            // starts.
            if (parser.eventType != XmlPullParser.START_TAG) continue
            val id = attribute(parser, "id")
            when (parser.name) {
                "navigation" -> { graph = id; start = attribute(parser, "startDestination") }
                "fragment" -> { current = id; destinations += id }
                "action" -> actions[(if (parser.depth == 2) 0 else current) to id] = attribute(parser, "destination")
            }
        }
        assertEquals(R.id.qris_navigation, graph)
        assertEquals(R.id.scannerFragment, start)
        for ((from, action) in fired) {
            // Looks for the action on the firing fragment first, then at graph level. For example,
            // kredivoTenorFragment firing action_confirmationFragment_to_otpFragment passes only
            // if the action is declared on that fragment or at the top.
            val to = actions[from to action] ?: actions[0 to action]
            // The destination must be a fragment; a destination that is anything else fails.
            assertTrue("${name(action)} from ${name(from)}", to != null && to in destinations)
        }
    }

    /**
     * Finds the attribute by name, without namespace, and returns its resource reference, or 0 if
     * the attribute is absent or not a reference.
     */
    private fun attribute(parser: android.content.res.XmlResourceParser, name: String): Int =
        (0 until parser.attributeCount).firstOrNull { parser.getAttributeName(it) == name }
            ?.let { parser.getAttributeResourceValue(it, 0) } ?: 0

    private fun name(id: Int) = ApplicationProvider.getApplicationContext<Application>().resources.getResourceEntryName(id)
}
