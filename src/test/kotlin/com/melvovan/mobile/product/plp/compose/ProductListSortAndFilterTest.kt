package com.melvovan.mobile.product.plp.compose

import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A category's product list, re-sorted from its sort sheet and narrowed in its filter drawer, lists what both ask for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ProductListSortAndFilterTest {

    @Test
    fun sortReordersAndRatingFilterNarrows() {
        val driver = Driver()
        driver.run(sequenceOf(
            "tap ivClose", "tap Supplements", "wait 3", "tap sortButton", "wait 1", "tap Price: high to low", "wait 3",
            "tap 4 Ids lbl text up", "wait 3", "tap Rating", "wait 1", "tap (4)", "wait 2", "tap Ids btn apply (4)", "wait 3",
        ))
        val fragment = (driver.top as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<ProductListComposeFragment>().single()
        val viewModel = ProductListComposeFragment::class.java.getDeclaredMethod("getProductListViewModel")
            .apply { isAccessible = true }.invoke(fragment) as ProductListViewModel
        // The stub catalogue's Supplements by price from high to low, without the one that has no ratings (10005)
        assertEquals(listOf(10002, 10003, 10001, 10004), viewModel.plpViewData.aggregateProductList?.products?.map { it.productId })
    }
}
