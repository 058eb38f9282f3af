package com.melvovan.mobile.product.pdp

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.plp.compose.ProductListActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The product page (opened through loadPDPData) lists the product's related categories
 * (CatalogV3Api.getRelatedCategories); a tap on one opens that category's product list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ProductRelatedCategoriesTest {

    @Test
    fun aRelatedCategoryOpensItsProductList() {
        val driver = Driver()
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap product_card", "wait 3"))
            // the related categories lie below the fold: scrolled down until they show
            repeat(10) { if (!driver.shows("Supplements")) yield("scroll") }
            yieldAll(listOf("tap Supplements", "wait 3"))
        })
        assertTrue("top: ${driver.top}", driver.top is ProductListActivity)
        assertTrue(driver.shows("Vitamin D3, 5,000 IU, 240 Softgels"))
    }
}
