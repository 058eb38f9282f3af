/*
 * Shows the Proposition 65 popup on a bare FragmentActivity and recreates the activity, so the
 * fragment is rebuilt from saved state. It then pools the Text semantics of every Compose root in
 * the showing dialogs and checks that the product and the warning survive.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.melvovan.host.HostApplication
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The Proposition 65 warning, recreated by the system after a rotation, still lists its product and warning. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class Proposition65PopupRecreatedTest {

    @Test
    fun theRecreatedPopupKeepsItsProducts() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        Proposition65Popup.newInstance(listOf("Acme, Fish Oil"), listOf("This product can expose you to lead."))!!
            .show(controller.get().supportFragmentManager, "prop65")
        settle()
        // as after a rotation: the activity and its popup are recreated from their saved state
        controller.recreate()
        settle()
        // Texts from every root under each showing dialog's decor view land in one list.
        val texts = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { roots(it.window!!.decorView) }
            .flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
        // The product must match one text exactly, while the warning need only be contained in
        // some text. The whole list serves as the failure message.
        assertTrue(texts.toString(), "Acme, Fish Oil" in texts)
        assertTrue(texts.toString(), texts.any { it.contains("This product can expose you to lead.") })
    }

    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS) }

    /**
     * Depth-first walk that returns each view that is a Compose root, a parent before its
     * descendants.
     */
    private fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Takes the node's own Text values, which are empty when the property is absent, and then its
     * children's, depth first, so the texts keep tree order.
     */
    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
}
