/*
 * Opens the categories tab, taps Sports Nutrition and then the view named l2category. The product
 * list's view model must then hold exactly three stub product ids.
 */
package com.melvovan.mobile.product.explore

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

/** The categories tab opens a category, and its sub-category lists that category's products. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ExploreCategoryListTest {

    @Test
    fun categoryTabListsTheCategorysProducts() {
        val driver = Driver()
        driver.run(sequenceOf(
            "tap ivClose", "tap com.melvovan:id/category_dest", "wait 1", "tap Sports Nutrition", "wait 1", "tap l2category", "wait 3",
        ))
        // single() requires exactly one ProductListComposeFragment among the top activity's
        // fragments; none or two throw.
        val fragment = (driver.top as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<ProductListComposeFragment>().single()
        // Reflection calls the getter getProductListViewModel, with isAccessible set. The ids are
        // compared as a set, so order and repeats do not matter. A null product list turns the
        // safe calls into null, and the assertion fails.
        val viewModel = ProductListComposeFragment::class.java.getDeclaredMethod("getProductListViewModel")
            .apply { isAccessible = true }.invoke(fragment) as ProductListViewModel
        // The stub catalogue's Protein products (Sports Nutrition's first sub-category, 1602)
        assertEquals(setOf(20001, 20002, 20005), viewModel.plpViewData.aggregateProductList?.products?.map { it.productId }?.toSet())
    }
}
