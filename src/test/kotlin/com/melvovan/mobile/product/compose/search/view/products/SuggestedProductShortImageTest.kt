/*
 * Composes a single ProductItem, for a product whose image reference is "noimage", into a bare
 * FragmentActivity. It checks that the row still rendered by finding a PriceView anywhere in the
 * window's view tree. ProductService comes from Koin's global container, so Koin must already be
 * started with that binding, or get() throws.
 */
package com.melvovan.mobile.product.compose.search.view.products

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.compose.search.model.Product
import com.melvovan.mobile.service.ProductService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A suggested product whose image reference has no dashes is still listed, just without its picture. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SuggestedProductShortImageTest {

    @Test
    fun aShortImageReferenceStillShowsTheRow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val productService: ProductService = GlobalContext.get().get()
        activity.setContent {
            // The empty click lambda means taps play no part here; only the composition is
            // checked.
            ProductItem(Product(image = "noimage", displayName = AnnotatedString("Vitamin C"), price = "$5.00"), activity, productService) { _, _, _ -> }
        }
        // idle() runs the pending main-looper work, including the composition, before the tree is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        // Lazily yields a view and then all its descendants depth-first, so any() stops at the
        // first PriceView it meets.
        fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())
        assertTrue(activity.window.decorView.all().any { it is PriceView })
    }
}
