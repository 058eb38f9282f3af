/*
 * Types a word in the category tab's search box and taps a suggestion. Once the result page
 * settles, the test reads the product list fragment's view model and compares the product ids it
 * loaded.
 */
package com.melvovan.mobile.product.search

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

/** From the category tab's search box, a typed word offers a keyword whose results list only the products it names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SearchKeywordResultsTest {

    @Test
    fun typedWordsSuggestionListsItsProducts() {
        val driver = Driver()
        driver.run(sequenceOf(
            "tap ivClose", "tap Ids app bottom tab category", "wait 2", "tap Ids txt srch placeholder", "wait 2",
            "type iCLBasicSearchTextField vitamin", "wait 2", "tap vitamin d3", "wait 3",
        ))
        // single() throws when no result fragment is attached, or more than one.
        val fragment = (driver.top as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<ProductListComposeFragment>().single()
        // The view model getter is looked up by name through reflection, with access checks off;
        // renaming it makes getDeclaredMethod throw NoSuchMethodException.
        val viewModel = ProductListComposeFragment::class.java.getDeclaredMethod("getProductListViewModel")
            .apply { isAccessible = true }.invoke(fragment) as ProductListViewModel
        // A list is compared, so order counts, and a null product list or any extra id fails.
        assertEquals(listOf(10001), viewModel.plpViewData.aggregateProductList?.products?.map { it.productId })
    }
}
