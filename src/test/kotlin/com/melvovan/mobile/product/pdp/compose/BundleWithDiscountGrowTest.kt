/*
 * Composes BundleWithDiscountSection straight into a bare activity, feeding it a PdpUiState
 * through a composition local backed by mutable state. It first shows a one-product bundle, lets
 * composition settle, and then swaps in a two-product bundle. It then checks that both names
 * appear among the texts of every Compose semantics node in the window.
 */
package com.melvovan.mobile.product.pdp.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** When a later product-page response brings a larger curated bundle, the section draws the rows it now has. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class BundleWithDiscountGrowTest {

    @Test
    fun aLargerBundleShowsItsNewRows() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Each name serves as both id and display name, so the text search below finds one entry
        // per product.
        fun bundle(vararg names: String) = PdpUiState(curatedBundle = CuratedBundle(
            bundledProducts = names.map { ProductCardV5Data(productId = it, productDisplayName = it) }))
        val state = mutableStateOf(bundle("Oats"))
        activity.setContent {
            // state.value is read inside the composition, so writing it later recomposes the
            // section.
            CompositionLocalProvider(LocalPdpUiState provides state.value, LocalPdpContextStore provides null) { BundleWithDiscountSection() }
        }
        // Settling the first composition here makes the two-product bundle arrive as an update,
        // not as the initial state.
        shadowOf(Looper.getMainLooper()).idle()
        state.value = bundle("Oats", "Tea")
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(activity.window.decorView)
        // contains matches whole entries, so each name must be an exact text of some node.
        assertEquals(listOf(true, true), listOf("Oats", "Tea").map(shown::contains))
    }

    /**
     * For each Compose root, collects every node's Text values level by level, stopping at the
     * first level with no children. Other view groups are searched recursively, and plain views
     * add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is RootForTest -> generateSequence(listOf(v.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }
            .flatten().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }.toList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
