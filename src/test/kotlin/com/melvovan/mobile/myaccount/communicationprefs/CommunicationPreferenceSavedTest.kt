/*
 * Signs in, opens communication preferences and records the ads switch state. It taps that switch,
 * goes back, reopens the page and checks that the switch went from off to on and that the
 * preferences activity is on top.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import android.view.View
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView
import com.melvovan.mobile.myaccount.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signed in, a communication preference switched on is saved: it is still on when the page is opened again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class CommunicationPreferenceSavedTest {

    @Test
    fun aSwitchTurnedOnStaysOn() {
        val driver = Driver()
        // Looked up afresh on each call from whichever activity is on top, so after reopening it
        // reads the new page's switch, not the first page's.
        fun adsSwitch() = driver.top!!.findViewById<View>(R.id.ads_notification_ads).findViewById<SwitchAnimView>(R.id.toggle_button_type2)
        var before: Boolean? = null
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3",
                "tap myaccount_dest", "wait 3", "tap Ids txt comm prefs", "wait 3"))
            // Captured between steps inside the sequence, because the preferences page is open
            // only at this point.
            before = adsSwitch().isChecked
            // the first switch on the page: ads on other platforms
            yieldAll(listOf("tap toggle_button_type2", "wait 2", "back", "wait 2", "tap Ids txt comm prefs", "wait 3"))
        })
        assertEquals(CustomNotificationActivity::class.java, driver.top?.javaClass)
        assertEquals(false to true, before to adsSwitch().isChecked)
    }
}
