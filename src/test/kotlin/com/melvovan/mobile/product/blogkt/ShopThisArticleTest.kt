package com.melvovan.mobile.product.blogkt

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A blog article's "shop this article" opens the sheet of the article's products (the stub's "productIds" of the
 * article), and adding one there puts it in the cart: the stub's cart holds it and the cart badge counts it. Once the
 * sheet is closed (here after a second opening, left two seconds to open as a person would), Back leaves the article.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ShopThisArticleTest {

    @Test
    fun shopThisArticleAddsTheArticlesProductToTheCart() {
        val driver = Driver()
        driver.run(sequenceOf("wait 3", "tap ivClose", "view https://www.store.example/blog", "wait 3",
            "tap Vitamin D in Winter: What to Know", "await shop_this_article", "tap shop_this_article",
            "await iCLAddToCartButton", "tap iCLAddToCartButton", "wait 3",
            "tap shop_this_article_close", "wait 2", "tap shop_this_article", "await iCLAddToCartButton", "wait 2",
            "tap shop_this_article_close", "wait 2", "back", "wait 2"))
        assertFalse(driver.shows("shop_this_article"))
        val carts = BackendServer.current()!!.state().users().values.flatMap { it.cart.map { l -> l.get("pid").asInt } }
        assertEquals(listOf(10001), carts)
        assertEquals("1", PreferenceManager.getInstance().getStringValue("cartCount"))
    }
}
