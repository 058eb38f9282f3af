/*
 * Drives checkout to the new-shipping-address form, fills a single field and presses continue. It
 * then searches the top window's view tree for the TextInputLayout whose content description is
 * addressLine1 and checks that field's error text.
 */
package com.melvovan.mobile.prepay.shipping

import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** At checkout, a new shipping address without its street line is refused by the form with the field's required error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MissingAddressFieldRefusedTest {

    @Test
    fun addressWithoutStreetIsRefused() {
        val driver = Driver()
        // Only one field is typed before address_continue, so the street line is still empty when
        // the form validates.
        driver.run(sequenceOf("wait 3", "tap ivClose", "await product_card", "scroll", "tap Add to cart", "wait 2", "tap com.melvovan:id/cart_dest", "wait 3",
            "tap com.melvovan:id/checkout", "wait 3", "signin dana.k@example.com Dana-2026!", "wait 10",
            "tap com.melvovan:id/orderreview_add_shipping_address", "wait 3",
            "type input_edit_text Dana Kowalski", "tap address_continue", "wait 2"))
        // A depth-first search. It returns the view itself when it matches, otherwise the first
        // match among a group's children in order. A non-matching leaf yields null.
        fun find(v: View): TextInputLayout? = if (v is TextInputLayout && v.contentDescription == "addressLine1") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // If no window or no matching layout is found, the chain gives null, and the assertion
        // fails on null rather than throwing.
        assertEquals("Please enter a street address", driver.top?.window?.decorView?.let { find(it) }?.error?.toString())
    }
}
