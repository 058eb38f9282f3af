package com.melvovan.mobile.product.plp.compose

import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J06: a category's product list, re-sorted from its sort sheet, lists its products by that order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ProductListSortTest {

    @Test
    fun priceHighToLowReordersTheList() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap Supplements", "wait 3", "tap sortButton", "wait 1", "tap Price: high to low", "wait 3"))
        val fragment = (driver.top as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<ProductListComposeFragment>().single()
        val viewModel = ProductListComposeFragment::class.java.getDeclaredMethod("getProductListViewModel")
            .apply { isAccessible = true }.invoke(fragment) as ProductListViewModel
        // Supplements in the stub's catalogue, by price from high to low
        assertEquals(listOf(10002, 10003, 10001, 10004, 10005), viewModel.plpViewData.aggregateProductList?.products?.map { it.productId })
    }
}
