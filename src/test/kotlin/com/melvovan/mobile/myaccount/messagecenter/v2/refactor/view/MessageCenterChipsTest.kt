package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The message centre's chips (all, orders, deals, reminders) show their icons, and a chip whose group has unread
 * messages carries its red dot: the signed-in user's messages are all unread at first, so All and Orders, the chips the
 * screen's width holds whole, show both.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessageCenterChipsTest {

    @Test
    fun chipsShowTheirIconsAndUnreadDots() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "tap myaccount_dest", "wait 3", "tap Messages",
            "await MessageList"))
        val screen = driver.top!!.window.decorView
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        val chips = roots(screen).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.TestTag) == "ICLSelectableChips" }.flatMap { it.children }
        // the chips the screen's width holds whole -> the colours drawn in their place
        val drawn = chips.filter { it.boundsInWindow.right <= screen.width }.associate { chip ->
            val b = chip.boundsInWindow
            chip.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } to
                (b.left.toInt() until b.right.toInt()).flatMap { x -> (b.top.toInt() until b.bottom.toInt()).map { y -> picture.getPixel(x, y) } }.toSet()
        }
        // All and Orders: each its icon (a one-colour placeholder: res/drawable icon_message_all, icon_message_order)
        // and the red dot of its unread messages
        assertEquals(listOf(true, true), drawn["Ids all label"]?.let { listOf(0xFF46D443.toInt() in it, RED in it) })
        assertEquals(listOf(true, true), drawn["Ids lbl orders"]?.let { listOf(0xFFC94F59.toInt() in it, RED in it) })
        assertTrue(driver.shows("Ids app btn deals"))
    }

    private fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private companion object {
        const val RED = 0xFFFF0000.toInt()
    }
}
