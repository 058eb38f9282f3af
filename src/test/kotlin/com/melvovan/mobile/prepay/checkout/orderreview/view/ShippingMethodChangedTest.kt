package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The order review's shipping method row opens the method list (ShippingMethodActivity); choosing UPS there
 * previews the order again with it: the review shows UPS and its cost, and the total follows (the $15.19 item with
 * USPS at $5.99 was $21.18).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ShippingMethodChangedTest {

    @Test
    fun choosingAnotherShippingMethodShowsItAndItsCostInTheTotal() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "await product_card", "scroll", "tap Add to cart", "wait 2", "tap com.melvovan:id/cart_dest", "wait 3",
            "tap com.melvovan:id/checkout", "wait 3", "signin dana.k@example.com Dana-2026!", "wait 5",
            "tap com.melvovan:id/orderreview_add_shipping_address", "wait 3", "type Full Dana Kerr",
            "type Address 1 Main Street", "type City Springfield", "type State Illinois", "type ZIP 62701",
            "type Phone 2175550101", "tap address_continue", "await orderreview_shipping_address",
            "tap orderreview_shipping_method", "scroll", "tap UPS", "tap shipping_method_btn_continue", "wait 3"))
        assertTrue(driver.top is OrderReviewActivity)
        assertTrue(driver.shows("UPS $12.99"))
        assertTrue(driver.shows("order total $28.18"))
    }
}
