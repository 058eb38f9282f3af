package com.melvovan.mobile.product.pdp

import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.catalog.model.FrequentlyPurchasedTogetherProduct
import com.melvovan.mobile.product.pdp.compose.ProductDetailFragmentIcl
import com.melvovan.mobile.product.pdp.compose.model.PdpStateUpdateIntent
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J07: the product page's "frequently bought together" buy (PdpStateUpdateIntent.BuyFrequentlyProducts, which no
 * built view sends yet) puts the ticked products in the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class BuyFrequentlyTogetherTest {

    @Test
    fun theTickedProductsGoToTheCart() {
        val driver = Driver()
        driver.run(sequence {
            yield("tap ivClose")
            yield("tap product_card")
            yield("wait 3")
            val page = (driver.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProductDetailFragmentIcl>().single()
            page.productDetailViewModelLazy.handleIntent(
                PdpStateUpdateIntent.BuyFrequentlyProducts(
                    listOf(
                        FrequentlyPurchasedTogetherProduct(id = 10002, name = "Magnesium Glycinate", partNumber = "NRF-00214"),
                        FrequentlyPurchasedTogetherProduct(id = 10004, name = "Vitamin C with Rose Hips", partNumber = "NRF-00402"),
                    ),
                    "$21.98",
                )
            )
            yield("wait 3")
        })
        val cart = BackendServer.current()!!.state().users().values.flatMap { u -> u.cart.map { it.get("pid").asString } }
        assertEquals(setOf("10002", "10004"), cart.toSet())
    }
}
