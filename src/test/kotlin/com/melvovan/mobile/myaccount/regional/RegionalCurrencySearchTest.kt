package com.melvovan.mobile.myaccount.regional

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Text typed into the currency page's search box leaves its currencies to pick; the picked one prices home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class RegionalCurrencySearchTest {

    @Test
    fun typedCurrencyStaysPickable() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap com.melvovan:id/myaccount_dest", "tap Language & currency", "tap etCurrency",
            "type edt_search EUR", "tap EUR - Euro (€)", "tap regional_button_save", "wait 3", "await product_card"))
        assertTrue(driver.shows("€"))
    }
}
