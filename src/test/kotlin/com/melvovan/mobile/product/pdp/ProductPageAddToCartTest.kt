package com.melvovan.mobile.product.pdp

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A home product card opens the product page, whose Add to cart puts the product in the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ProductPageAddToCartTest {

    @Test
    fun addToCartFromTheProductPage() {
        Driver().run(sequenceOf("tap ivClose", "tap product_card", "wait 3", "tap Ids btn add to cart", "wait 3"))
        assertEquals("1", PreferenceManager.getInstance().getStringValue("cartCount"))
    }
}
