package com.melvovan.mobile.product.pdp

import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.pdp.view.ProductImagePreviewFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J07: a tap on the product page's gallery image opens the full-screen gallery (the page's side effect
 * ClickGalleryPage, which the fragment collects and hands to SideEffectHandler).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ProductGalleryZoomTest {

    @Test
    fun aTapOnTheGalleryOpensTheFullScreenGallery() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap product_card", "wait 3", "tap gallery_item", "wait 2"))
        val fragments = (driver.top as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
        assertTrue("fragments: $fragments", fragments.any { it is ProductImagePreviewFragment })
    }
}
