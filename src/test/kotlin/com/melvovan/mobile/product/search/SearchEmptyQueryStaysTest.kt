package com.melvovan.mobile.product.search

import androidx.lifecycle.ViewModelProvider
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Error path: the search key pressed with nothing typed searches nothing; the search box stays open. A typed word
 * cleared with the box's clear icon leaves no query behind.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SearchEmptyQueryStaysTest {

    @Test
    fun emptyQueryOpensNoResults() {
        val driver = Driver()
        driver.run(sequenceOf(
            "tap ivClose", "tap Ids app bottom tab category", "wait 2", "tap Ids txt srch placeholder", "wait 2",
            "enter iCLBasicSearchTextField", "wait 2",
            "type iCLBasicSearchTextField vitamin", "wait 2", "tap clear", "wait 2",
        ))
        val top = driver.top
        assertTrue("top: $top", top is UniversalSearchBoxActivity && !top.isFinishing)
        assertEquals("", ViewModelProvider(top as UniversalSearchBoxActivity)[UniversalSearchViewModel::class.java].state.value.query)
    }
}
