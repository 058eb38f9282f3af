/*
 * Closes the opening screen, then finds the Compose node tagged "endless_banner" by walking the
 * window's views and each Compose root's semantics tree, and taps its center with raw touch
 * events. The Driver has no click semantics to use here. After three seconds it checks three
 * things: the product list is on top, exactly one product-list intent was opened, and that
 * intent's path and pcode match.
 */
package com.melvovan.mobile.product.home.views.sections.banner

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.plp.compose.ProductListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home's hero banner (the stub's first promotion) opens its promotion's product list, once, when tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class HomeBannerTapTest {

    /**
     * Depth-first over the view tree: the first Compose root whose semantics hold the tag wins,
     * returning that root's view with the node, or null when no root has it.
     */
    private fun banner(v: View): Pair<View, SemanticsNode>? {
        if (v is ViewRootForTest) find(v.semanticsOwner.unmergedRootSemanticsNode)?.let { return v.view to it }
        return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { banner(g.getChildAt(it)) } }
    }

    /**
     * Searches the unmerged tree in pre-order, so the tagged node is found even when its semantics
     * would be merged into a parent.
     */
    private fun find(n: SemanticsNode): SemanticsNode? =
        if (n.config.getOrNull(SemanticsProperties.TestTag) == "endless_banner") n else n.children.firstNotNullOfOrNull(::find)

    @Test
    fun bannerTapOpensPromotionList() {
        val driver = Driver()
        driver.run(sequence {
            // The sequence is lazy, so the code after this yield runs only once the Driver has
            // done the tap and asks for its next step.
            yield("tap ivClose")
            // the banner answers a finger's tap (no click semantics the Driver could use)
            val (view, node) = banner(driver.top!!.window.decorView)!!
            // boundsInRoot is relative to the Compose root, the same space as the events
            // dispatched to that root's view.
            val at = node.boundsInRoot.center
            val t = SystemClock.uptimeMillis()
            // DOWN and then UP 50 ms later at the same point reads as a tap, not a drag.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
            yield("wait 3")
        })
        // The cast throws if the banner opened some other screen, which fails the test.
        val list = driver.top as ProductListActivity
        // opened once: the banner's own link, not a second time by its tracking
        assertEquals(1, driver.opened.count { it.component?.className == ProductListActivity::class.java.name })
        assertEquals("/specials" to "WELCOME10", list.intent.data?.path to list.intent.data?.getQueryParameter("pcode"))
    }
}
