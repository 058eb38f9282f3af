/*
 * Walks the app by a scripted list of UI steps from the home screen through the cart and sign-in
 * to the order review. It then reads the order the OrderReviewActivity's model holds and checks
 * one shown label.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cart's checkout button (after sign-in) opens the order review with the cart's item (its count shown) and a shipping method. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class CartCheckoutOrderReviewTest {

    @Test
    fun checkoutFromTheCartPreviewsTheCartItemWithAShippingMethod() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "await product_card", "scroll", "tap Add to cart", "wait 2", "tap com.melvovan:id/cart_dest", "wait 3",
            "tap com.melvovan:id/checkout", "wait 3", "signin dana.k@example.com Dana-2026!", "wait 5", "wait 5"))
        // The cast throws if the script ended on any other screen. orderReviewResult may be null,
        // and the safe calls then yield null, which fails against the expected values instead of
        // throwing.
        val order = (driver.top as OrderReviewActivity).orderReviewModel.orderReviewResult
        assertEquals(1, order?.lineItems?.size)
        assertEquals("USPS", order?.shippingMethod?.serviceDisplayName)
        assertTrue(driver.shows("Ids lbl one item checkout"))
    }
}
