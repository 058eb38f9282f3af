package com.melvovan.mobile.product.plplanding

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

/**
 * A category's store link opens its landing page, whose "See all" lists the category's sub-categories in a sheet,
 * and one of them opens the list of its own products.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SeeAllSubCategoriesTest {

    @Test
    fun seeAllListsTheSubCategoriesAndOneOpensItsList() {
        val driver = Driver()
        driver.run(sequence {
            yieldAll(listOf("wait 3", "tap ivClose", "view https://www.store.example/c/supplements/store",
                "await btn_see_all", "tap btn_see_all", "await Shop by category"))
            // the sheet under the stub's label of the sub-categories, above the page's own sub-category slots
            assertTrue(driver.shows("Shop by category"))
            yieldAll(listOf("tap Vitamins", "wait 3"))
        })
        val fragment = (driver.top as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<ProductListComposeFragment>().single()
        val viewModel = ProductListComposeFragment::class.java.getDeclaredMethod("getProductListViewModel")
            .apply { isAccessible = true }.invoke(fragment) as ProductListViewModel
        // The stub catalogue's Vitamins (sub-category 1856 of Supplements): Vitamin D3 and Vitamin C
        assertEquals(setOf(10001, 10004), viewModel.plpViewData.aggregateProductList?.products?.map { it.productId }?.toSet())
    }
}
