package com.melvovan.mobile.product.pdp

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Signed in, the product page's seeded question chip (shown with the sage_bot Optimizely flag of the
 * bundled datafile) opens the chat drawer (PdpUiState.showChatDrawer), which shows the assistant's answer
 * about this product.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ProductChatDrawerTest {

    @Test
    fun chatDrawerAnswersAQuestionAboutTheProduct() {
        val driver = Driver()
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
                "tap home_dest", "wait 3", "tap product_card", "wait 5"))
            // the suggested questions lie below the fold: scrolled down until the question shows
            repeat(10) { if (!driver.shows("How many softgels a day?")) yield("scroll") }
            yieldAll(listOf("tap How many softgels a day?", "wait 5", "wait 5"))
        })
        val texts = ShadowDialog.getLatestDialog()?.window?.decorView?.let { roots(it) }.orEmpty()
            .flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
        assertTrue("drawer: $texts", texts.any { it.contains("costs $") })
    }

    private fun roots(v: View): List<RootForTest> =
        (if (v is RootForTest) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
}
