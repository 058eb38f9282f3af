package com.melvovan.mobile.product.storelanding

import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.plp.compose.ProductListComposeFragment
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A category's store link opens its store landing page, and a brand there lists that brand's products in the category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class StoreLandingBrandTest {

    @Test
    fun storeBrandListsItsProducts() {
        val driver = Driver()
        driver.run(sequence {
            yieldAll(listOf("wait 3", "tap ivClose", "view https://www.store.example/c/beauty/store", "await Brands in Beauty"))
            // the brands row lies below the fold: scrolled down until the brand shows
            repeat(10) { if (!driver.shows("Lumbria Botanics")) yield("scroll") }
            yieldAll(listOf("tap Lumbria Botanics", "wait 3"))
        })
        assertTrue(driver.opened.any { it.component?.className == StoreLandingPageActivity::class.java.name })
        val fragment = (driver.top as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<ProductListComposeFragment>().single()
        val viewModel = ProductListComposeFragment::class.java.getDeclaredMethod("getProductListViewModel")
            .apply { isAccessible = true }.invoke(fragment) as ProductListViewModel
        // The stub catalogue's Lumbria Botanics products in Beauty
        assertEquals(setOf(40001, 40002, 40003, 40004), viewModel.plpViewData.aggregateProductList?.products?.map { it.productId }?.toSet())
    }
}
