package com.melvovan.app.deeplinks

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.newhome.ShopActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A link on the shop's host whose path the deeplink table does not know falls back to the shop (home) screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class UnknownShopLinkOpensShopTest {

    @Test
    fun unknownLinkOpensShop() {
        val driver = Driver()
        val link = "https://www.store.example/no-such-page/1"
        driver.run(sequenceOf("wait 3", "tap ivClose", "view $link", "wait 3"))
        // the last screen of the app opened after the link (permission requests leave the app)
        val screen = driver.opened.dropWhile { it.dataString != link }.last { it.component != null }
        assertEquals(ShopActivity::class.java.name, screen.component?.className)
    }
}
