/*
 * Picks the euro on the account hub's language and currency page and saves it, then checks that
 * home is on top again with a euro sign on screen.
 */
package com.melvovan.mobile.myaccount.regional

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.newhome.ShopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account hub's language & currency page saves a new currency; the app restarts home, its prices in euros. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class RegionalChangeTest {

    @Test
    fun savedCurrencyPricesHome() {
        val driver = Driver()
        // No sign-in is needed. The final await holds until a product card is shown on the
        // restarted home screen.
        driver.run(sequenceOf("tap ivClose", "tap com.melvovan:id/myaccount_dest", "tap Language & currency", "tap etCurrency",
            "tap EUR - Euro (€)", "tap regional_button_save", "wait 3", "await product_card"))
        assertEquals(ShopActivity::class.java, driver.top?.javaClass)
        // Passes if any shown text contains the euro sign, not a particular price.
        assertTrue(driver.shows("€"))
    }
}
