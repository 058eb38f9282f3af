package com.melvovan.mobile.prepay.carticl

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Cart rule: an unknown promo code is refused: the guest's cart holds one Vitamin D3 at $15.19, under the new-customer free-shipping
 * threshold ($20), so the order total starts at $15.19 + $5.99 standard shipping = $21.18.
 * One test per class: the host app is created once per JVM (surefire forks per class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class CartPromoRefusedTest {

    /** An unknown code is refused with the server's reason, and the total stays $21.18. */
    @Test
    fun unknownPromoCodeRefused() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "await product_card", "scroll", "tap Add to cart", "wait 2", "tap com.melvovan:id/cart_dest", "wait 3",
            "type promo_code_input NOPE10", "tap promo_code_apply", "scroll",
            "await Promo code NOPE10 is not valid."))
        assertTrue(driver.shows("Promo code NOPE10 is not valid.") && driver.shows("$21.18"))
    }
}
