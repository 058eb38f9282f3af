/*
 * Adds a product from a home card without signing in, opens the cart, and reads the cart count the
 * app keeps in its preferences.
 */
package com.melvovan.mobile.prepay.carticl

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A guest adds a product from a home card, and the cart counts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class GuestCartTest {

    @Test
    fun guestAddsAProductFromHome() {
        // The await and scroll bring a product card into view before Add to cart is tapped.
        Driver().run(sequenceOf("tap ivClose", "await product_card", "scroll", "tap Add to cart", "wait 2", "tap com.melvovan:id/cart_dest", "wait 3"))
        // The count is stored and compared as a string.
        assertEquals("1", PreferenceManager.getInstance().getStringValue("cartCount"))
    }
}
