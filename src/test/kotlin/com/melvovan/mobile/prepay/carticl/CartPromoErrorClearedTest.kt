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
class CartPromoErrorClearedTest {

    /** A refused code, then WELCOME10 typed over it and applied: the next code typed shows the hint, not the old error. */
    @Test
    fun appliedCodeClearsOldError() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "await product_card", "scroll", "tap Add to cart", "wait 2", "tap com.melvovan:id/cart_dest", "wait 3",
            "type promo_code_input NOPE10", "tap promo_code_apply", "await Promo code NOPE10 is not valid.",
            "type promo_code_input WELCOME10", "tap promo_code_apply", "await $19.66",
            "type promo_code_input SAVE5", "scroll"))
        assertTrue(driver.shows("Ids txt one promo per order") && !driver.shows("Promo code NOPE10 is not valid."))
    }
}
