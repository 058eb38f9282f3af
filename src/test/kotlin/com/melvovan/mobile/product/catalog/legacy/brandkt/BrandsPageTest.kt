/*
 * Goes from Explore's popular brands to the brands page and into one brand, then checks both the
 * route and the result. The activity opened just before the last must be BrandsActivity. The
 * product list's view model must hold exactly the brand's four stub product ids.
 */
package com.melvovan.mobile.product.catalog.legacy.brandkt

import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.plp.compose.ProductListComposeFragment
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Explore's "View all" brands opens the brands page, and a brand there lists that brand's products. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class BrandsPageTest {

    @Test
    fun brandOfTheBrandsPageListsItsProducts() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap com.melvovan:id/explore_dest", "await Popular brands", "scroll", "tap View all", "tap Lumbria Botanics", "wait 3"))
        // dropLast(1).last() takes the next-to-last opened activity with a component, the page the
        // brand was tapped on. Fewer than two such intents make last() throw.
        assertEquals(BrandsActivity::class.java.name, driver.opened.mapNotNull { it.component?.className }.dropLast(1).last())
        // single() requires exactly one ProductListComposeFragment on the top activity; none or
        // two throw.
        val fragment = (driver.top as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<ProductListComposeFragment>().single()
        // Reflection calls the getter getProductListViewModel, with isAccessible set so the call
        // goes through even if the getter is not public.
        val viewModel = ProductListComposeFragment::class.java.getDeclaredMethod("getProductListViewModel")
            .apply { isAccessible = true }.invoke(fragment) as ProductListViewModel
        // The stub catalogue's Lumbria Botanics products (brand LMB)
        assertEquals(setOf(40001, 40002, 40003, 40004), viewModel.plpViewData.aggregateProductList?.products?.map { it.productId }?.toSet())
    }
}
