package com.melvovan.mobile.myaccount.orderdetail.view

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A delivered order's Reorder, confirmed in its dialog, puts the order's item into the cart, which counts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ReorderFillsCartTest {

    @Test
    fun reorderPutsTheOrdersItemsInTheCart() {
        Driver().run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
            "tap Order history", "await W100231", "scroll", "await W099874", "tap W099874", "await Ids gen reorder", "tap Ids gen reorder",
            "tap Ids btn ok", "wait 3"))
        // W099874: one Whey Protein Isolate
        assertEquals("1", PreferenceManager.getInstance().getStringValue("cartCount"))
    }
}
