package com.melvovan.mobile.prepay.carticl

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Cart: a signed-in shopper with an active autoship (dana.k@example.com, subscriptions.json) sees the
 * combine-order panel of the next delivery in the cart; its add-to-cart puts those products in the cart and the
 * panel goes. One test per class: the host app is created once per JVM (surefire forks per class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class CartCombineOrderTest {

    @Test
    fun upcomingAutoshipAddedToTheCart() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
            "tap com.melvovan:id/cart_dest", "wait 3", "tap combine_order_add_to_cart", "wait 3"))
        assertNotEquals("0", PreferenceManager.getInstance().getStringValue("cartCount") ?: "0")
        assertFalse(driver.shows("combine_order_add_to_cart"))
    }
}
