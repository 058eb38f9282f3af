/*
 * Runs two Driver commands in order, a close tap then the "shortcut cart" launch, and passes only
 * if CartActivity ends up as the top activity.
 */
package com.melvovan.app.shortcuts

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.prepay.carticl.ui.views.CartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The launcher's cart shortcut (res-manifest/xml/shortcuts.xml) opens the cart through its trampoline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class CartShortcutTest {

    @Test
    fun cartShortcutOpensCart() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "shortcut cart"))
        assertEquals(CartActivity::class.java, driver.top?.javaClass)
    }
}
