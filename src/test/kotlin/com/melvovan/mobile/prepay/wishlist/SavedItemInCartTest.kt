package com.melvovan.mobile.prepay.wishlist

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Once a saved product is in the cart, My lists marks it so (the cart's line ids), and its button adds no second. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SavedItemInCartTest {

    @Test
    fun aSavedProductInTheCartIsNotAddedAgain() {
        Driver().run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
            "tap My lists", "wait 3", "tap add_to_cart_button", "wait 3", "tap add_to_cart_button", "wait 2",
            "tap com.melvovan:id/cart_dest", "wait 3"))
        assertEquals("1", PreferenceManager.getInstance().getStringValue("cartCount"))
    }
}
