package com.melvovan.mobile.product.pdp

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The product page's lower sections come with its open (PALApi.getProductComprehensive, no city stored for an
 * en-US start): the related products list the other in-stock products of the product's category; the combo offer
 * (buy together, CatalogV3Api.getProductDetailComboOfferV2) pairs it with one of them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ProductRelatedProductsTest {

    @Test
    fun relatedProductsShowTheCategorysOtherProducts() {
        val driver = Driver()
        // the sections lie below the fold: each is looked for as the page is scrolled down to it
        val seen = HashSet<String>()
        val wanted = listOf("Ids gen related products", "Magnesium Glycinate, 200 mg, 180 Tablets", "Ids lbl combo offer",
            // The combo's total line: Vitamin D3 ($15.19) with Vitamin C, the category's best rated other product ($12.75)
            "Ids lbl total price arg $27.94")
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap product_card", "wait 3"))
            repeat(12) { seen += wanted.filter(driver::shows); if (!seen.containsAll(wanted)) yield("scroll") }
        })
        wanted.forEach { assertTrue(it, it in seen) }
    }
}
