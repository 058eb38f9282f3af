package com.melvovan.app.deeplinks

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.carticl.ui.views.CartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An add-to-cart link (the path table's "cart", its "q" the Base64 of [{"p":10001,"q":2}]) opened from outside opens
 * the cart with the linked product in it, two of them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AddToCartLinkTest {

    @Test
    fun addToCartLinkFillsTheCart() {
        val driver = Driver()
        driver.run(sequenceOf("wait 3", "tap ivClose", "view https://www.store.example/cart?q=W3sicCI6MTAwMDEsInEiOjJ9XQ==",
            "wait 3"))
        assertEquals(CartActivity::class.java, driver.top?.javaClass)
        assertEquals("2", PreferenceManager.getInstance().getStringValue("cartCount"))
    }
}
