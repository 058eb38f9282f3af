package com.melvovan.mobile.product.pdp

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J07: the product page's lower sections come with its open (PALApi.getProductComprehensive, no city stored for an
 * en-US start): the related products list the other in-stock products of the product's category; the combo offer
 * (buy together, CatalogV3Api.getProductDetailComboOfferV2) pairs it with one of them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ProductRelatedProductsTest {

    @Test
    fun relatedProductsShowTheCategorysOtherProducts() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap product_card", "await pdpInspiredByYourBrowsingWaterfall_item", "await Ids lbl combo offer"))
        assertTrue(driver.shows("Ids gen related products"))
        assertTrue(driver.shows("Magnesium Glycinate, 200 mg, 180 Tablets"))
        assertTrue(driver.shows("Ids lbl combo offer"))
        // The combo's total line: Vitamin D3 ($15.19) with Vitamin C, the category's best rated other product ($12.75)
        assertTrue(driver.shows("Ids lbl total price arg $27.94"))
    }
}
