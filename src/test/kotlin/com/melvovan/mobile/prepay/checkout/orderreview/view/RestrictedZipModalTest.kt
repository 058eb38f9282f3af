package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Shipping a supplement to a New York ZIP (an age-restricted delivery in the stub's checkout.json) shows the
 * area's restriction under the shipping method, which the method can serve only with an adult signature; tapping it
 * opens the restriction modal, titled with the area's message, with the item and the restriction's detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class RestrictedZipModalTest {

    @Test
    fun aRestrictedZipShowsItsRestrictionModal() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "await product_card", "scroll", "tap Add to cart", "wait 2", "tap com.melvovan:id/cart_dest", "wait 3",
            "tap com.melvovan:id/checkout", "wait 3", "signin dana.k@example.com Dana-2026!", "wait 5",
            "tap com.melvovan:id/orderreview_add_shipping_address", "wait 3", "type Full Dana Kerr",
            "type Address 350 Fifth Avenue", "type City New York", "type State New York", "type ZIP 10001",
            "type Phone 2125550101", "tap address_continue", "await orderreview_shipping_restriction",
            "tap orderreview_shipping_restriction", "await The recipient's age will be verified"))
        assertFalse(driver.shows("Ids txt age restriction in your area"))
        assertTrue(driver.shows("Adult signature required (18+)"))
        assertTrue(driver.shows("Vitamin D3, 5,000 IU, 240 Softgels"))
        assertTrue(driver.shows("The recipient's age will be verified with a valid government ID upon delivery."))
    }
}
