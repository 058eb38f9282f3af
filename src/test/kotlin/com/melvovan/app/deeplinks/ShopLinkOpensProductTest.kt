package com.melvovan.app.deeplinks

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.pdp.ProductDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A product link on the shop's host, opened from outside, reaches the app through its intent filter and opens the product page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ShopLinkOpensProductTest {

    @Test
    fun productLinkOpensProductPage() {
        val driver = Driver()
        driver.run(sequenceOf("wait 3", "tap ivClose", "view https://www.store.example/pr/vitamin-d3/10001", "wait 3"))
        assertEquals(ProductDetailActivity::class.java, driver.top?.javaClass)
    }
}
