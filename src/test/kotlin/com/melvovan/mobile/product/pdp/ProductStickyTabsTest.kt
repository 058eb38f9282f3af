package com.melvovan.mobile.product.pdp

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The product page's sticky tabs show once the page is scrolled past the overview; the Reviews tab
 * scrolls the page so that the reviews section sits right under the tab bar, and back to top returns to the
 * gallery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ProductStickyTabsTest {

    @Test
    fun theReviewsTabScrollsToTheReviews() {
        val driver = Driver()
        var shownAtTop = true
        var shownScrolled = false
        var reviewsUnderTabs = Float.NaN
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap product_card", "wait 3"))
            shownAtTop = tabShown(driver)
            yieldAll(listOf("scroll", "wait 1", "scroll", "wait 1"))
            shownScrolled = tabShown(driver)
            yieldAll(listOf("tap Ids lbl reviews", "wait 1"))
            reviewsUnderTabs = top(driver, "icl_reviews_on_pdp_title_arrow") - bottom(driver, "pdp_stickyTabs")
            yieldAll(listOf("tap pdp_backToTop", "wait 1"))
        })
        assertFalse("tabs shown at the top of the page", shownAtTop)
        assertTrue("tabs not shown once scrolled", shownScrolled)
        val density = driver.top!!.resources.displayMetrics.density
        assertTrue("reviews title ${reviewsUnderTabs}px under the tabs", reviewsUnderTabs in 0f..48 * density)
        // back at the top: the page shows from its start, the tabs go
        assertEquals(0f, scrolled(driver))
        assertFalse("tabs shown back at the top", tabShown(driver))
    }

    private fun nodes(driver: Driver): List<SemanticsNode> {
        val roots = ArrayList<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(driver.top!!.window.decorView)
        return roots.flatMap { r ->
            generateSequence(listOf(r.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
        }
    }

    /** The sticky Reviews tab is laid out on the screen (the bar is not placed while hidden). */
    private fun tabShown(driver: Driver) = nodes(driver).any { n ->
        n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Ids lbl reviews" } == true && n.layoutInfo.isPlaced
    }

    /** How far the page is scrolled down. */
    private fun scrolled(driver: Driver) = nodes(driver).first { it.config.getOrNull(SemanticsProperties.TestTag) == "pdp_screenRoot" }
        .let { root -> generateSequence(listOf(root)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
        .firstNotNullOf { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) }.value()

    private fun top(driver: Driver, tag: String) = node(driver, tag).boundsInWindow.top

    private fun bottom(driver: Driver, tag: String) = node(driver, tag).boundsInWindow.bottom

    private fun node(driver: Driver, tag: String) =
        nodes(driver).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
}
