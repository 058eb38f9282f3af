package com.melvovan.mobile.prepay.carticl

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Cart rule: promo codes: the guest's cart holds one Vitamin D3 at $15.19, under the new-customer free-shipping
 * threshold ($20), so the order total starts at $15.19 + $5.99 standard shipping = $21.18.
 * One test per class: the host app is created once per JVM (surefire forks per class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class CartPromoCodeTest {

    /** WELCOME10 (new customers, 10%) takes $1.52 off: $19.66. */
    @Test
    fun promoCodeApplied() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "await product_card", "scroll", "tap Add to cart", "wait 2", "tap com.melvovan:id/cart_dest", "wait 3",
            "type promo_code_input WELCOME10", "tap promo_code_apply",
            "await $19.66"))
        assertTrue(driver.shows("$19.66"))
    }
}
