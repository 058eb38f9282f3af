package com.melvovan.mobile.prepay.carticl

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.prepay.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Cart rule: removing the last item: the guest's cart holds one Vitamin D3 at $15.19, under the new-customer free-shipping
 * threshold ($20), so the order total starts at $15.19 + $5.99 standard shipping = $21.18.
 * One test per class: the host app is created once per JVM (surefire forks per class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class CartRemoveTest {

    @Test
    fun removingTheLastItemShowsTheEmptyCart() {
        val driver = Driver()
        val empty = RuntimeEnvironment.getApplication().getString(R.string.ids_msg_shopping_cart_empty)
        driver.run(sequenceOf("tap ivClose", "await product_card", "scroll", "tap Add to cart", "wait 2", "tap com.melvovan:id/cart_dest", "wait 3",
            "tap product_card_remove",
            "await " + empty))
        assertTrue(driver.shows(empty))
        assertFalse(driver.shows("Northfield Naturals Vitamin D3"))
    }
}
