/*
 * Shows the express-pay warning dialog on a bare FragmentActivity and finds the Compose node whose
 * content description contains "close" by walking each showing dialog's views and semantics trees.
 * It then invokes the click action found on that node or above it, and checks that the fragment
 * has left the fragment manager.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.melvovan.host.HostApplication
import com.melvovan.mobile.prepay.checkout.revamp.express.ExpressPayDataSource
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The close icon in the title bar of the express-pay warning closes the dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ExpressPayProceedToSimplePayActDialogCloseTest {

    @Test
    fun theCloseIconClosesTheDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ExpressPayProceedToSimplePayActDialog.newInstance("The address can't be used.", ExpressPayDataSource.Companion.ExpressPay.GooglePay)!!
            .show(activity.supportFragmentManager, "expressPay")
        settle()
        // Only dialogs still showing are searched. first throws NoSuchElementException when no
        // description contains close.
        val close = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { roots(it.window!!.decorView) }
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("close") == true }
        // The click may sit on a wrapping clickable rather than on the icon, so the walk climbs
        // from the icon through its parents to the first node that has OnClick.
        generateSequence(close) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("expressPay"))
    }

    /**
     * Ten idles of 100 ms advance the paused main looper one second in all, running the tasks that
     * fall due within it.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS) }

    private fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
}
