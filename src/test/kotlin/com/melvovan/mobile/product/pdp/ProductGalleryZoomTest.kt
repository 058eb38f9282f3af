package com.melvovan.mobile.product.pdp

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.view.ImagePreviewViewPager
import com.melvovan.mobile.product.pdp.view.ProductImagePreviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A tap on the product page's gallery image opens the full-screen gallery (the page's side effect
 * ClickGalleryPage, which the fragment collects and hands to SideEffectHandler); a swipe to the left shows
 * the product's second image, its thumbnail marked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ProductGalleryZoomTest {

    @Test
    fun theGalleryOpensAndASwipeShowsTheNextImage() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap product_card", "wait 3", "tap gallery_item", "wait 2", "swipe left", "wait 1"))
        val fragments = (driver.top as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
        val gallery = fragments.firstOrNull { it is ProductImagePreviewFragment }
        assertTrue("fragments: $fragments", gallery != null)
        val view = gallery!!.requireView()
        assertEquals(1, view.findViewById<ImagePreviewViewPager>(R.id.vp_images).currentItem)
        val thumbnails = view.findViewById<ViewGroup>(R.id.ll_thumbnails_container)
        assertEquals(listOf(false, true), (0 until thumbnails.childCount).map { thumbnails.getChildAt(it).isSelected })
    }
}
