/*
 * Opens sales and offers from the account hub without signing in and taps the free-shipping chip.
 * It then reads the filtered promotions from the fragment's view model rather than from the
 * screen.
 */
package com.melvovan.mobile.myaccount.salesandoffers

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState
import com.melvovan.mobile.myaccount.salesandoffers.view.SalesAndOffersComposeFragment
import com.melvovan.mobile.myaccount.salesandoffers.viewmodel.SalesAndOffersViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sales and offers opens from the account hub with the stub's promotions; the free shipping chip filters them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SalesAndOffersFilterTest {

    @Test
    fun freeShippingChipShowsOnlyFreeShippingCodes() {
        val driver = Driver()
        // The chip is tapped by its full label, count included, so the step only matches while
        // exactly one promotion has free shipping.
        driver.run(sequenceOf("tap ivClose", "tap com.melvovan:id/myaccount_dest", "tap Ids lbl sales offers",
            "tap Free shipping (1)", "wait 1"))
        val fragment = (driver.top as FragmentActivity).supportFragmentManager
            .findFragmentByTag(SalesAndOffersComposeFragment.getTAG())!!
        // A ViewModelProvider with the fragment as owner returns the fragment's existing view
        // model, so this is the state the chip changed.
        val state = ViewModelProvider(fragment)[SalesAndOffersViewModel::class.java].promotionsState.value
        // The cast fails on any state other than Success, and the codes must be exactly the one
        // FREESHIP.
        assertEquals(listOf("FREESHIP"), (state as DataState.Success).data?.map { it.promoCode })
    }
}
