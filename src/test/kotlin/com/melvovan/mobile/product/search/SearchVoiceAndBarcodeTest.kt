package com.melvovan.mobile.product.search

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.plp.compose.ProductListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The search box's camera scans a product's barcode (camera permission allowed at the phone's prompt, the code
 * read by the scanner) and lists that product; its mic takes a spoken word (the phone's voice input) and the search
 * key lists the products it finds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SearchVoiceAndBarcodeTest {

    @Test
    fun scannedBarcodeAndSpokenWordListTheirProducts() {
        val driver = Driver()
        val search = arrayOf("tap Ids app bottom tab category", "wait 2", "tap Ids txt srch placeholder", "wait 2")
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", *search, "tap iCLCameraIconBtn", "tap Ids btn continue", "tap Allow",
                "type Barcode 076543100026", "tap Scan", "await Magnesium Glycinate"))
            assertEquals(ProductListActivity::class.java, driver.top?.javaClass)
            assertFalse(driver.shows("Omega-3 Fish Oil"))
            yieldAll(listOf("back", *search, "tap iCLMicIconBtn", "type Spoken omega", "tap Done",
                "enter iCLBasicSearchTextField", "await Omega-3 Fish Oil"))
        })
        assertEquals(ProductListActivity::class.java, driver.top?.javaClass)
        assertTrue(driver.shows("Omega-3 Fish Oil"))
        assertFalse(driver.shows("Magnesium Glycinate"))
    }
}
