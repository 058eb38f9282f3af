/*
 * Loads the destination country list through a fresh view model and checks that the US entry's
 * zip-code flag is not false.
 */
package com.melvovan.mobile.prepay.cart.refactor

import android.os.Looper
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shipping destination's country list does not mark the US as needing no zip code because it is not metric. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class DestinationZipFlagTest {

    @Test
    fun usIsNotMarkedAsNeedingNoZipCode() {
        Driver().run(emptySequence())
        val viewModel = DestinationViewModel()
        viewModel.fetchCountryList()
        // Polls for up to ten seconds, idling the paused main looper each time so that work posted
        // to it runs and can set the value.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.countryModel.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val us = viewModel.countryModel.value!!.first { it.code == "US" }
        // With assertNotEquals against false, both true and null pass, and only an explicit false
        // fails.
        assertNotEquals(false, us.isZipCodeRequired)
    }
}
