package com.melvovan.mobile.prepay.carticl

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Cart rule: a quantity change: the guest's cart holds one Vitamin D3 at $15.19, under the new-customer free-shipping
 * threshold ($20), so the order total starts at $15.19 + $5.99 standard shipping = $21.18.
 * One test per class: the host app is created once per JVM (surefire forks per class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class CartTotalsTest {

    /** Two of the item make $30.38, over the threshold: shipping drops and the total follows. */
    @Test
    fun quantityChangeUpdatesTheTotal() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "await product_card", "scroll", "tap Add to cart", "wait 2", "tap com.melvovan:id/cart_dest", "wait 3",
            "tap product_card_quantity_spinner", "tap 2",
            "await $30.38"))
        assertTrue(driver.shows("$30.38"))
        assertFalse(driver.shows("$21.18"))
    }
}
