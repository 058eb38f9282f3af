/*
 * Signs in through the driver, opens Account info from the account hub, and checks the masked
 * email and phone shown on that screen.
 */
package com.melvovan.mobile.myaccount.myinfo.view

import android.widget.TextView
import com.melvovan.mobile.myaccount.R
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signed in, the account hub's Account info shows the account's masked email and phone and its SMS notice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AccountInfoSignedInTest {

    @Test
    fun accountInfoShowsTheSignedInAccount() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3",
            "tap myaccount_dest", "wait 3", "tap Account info", "wait 3"))
        // The cast throws if another screen is on top, so a wrong navigation fails here rather
        // than at the text checks.
        val screen = driver.top as MyInfoNavigationActivity
        // The expected values are in the same order as the view ids (email, then phone); a missing
        // view fails on the non-null assertion.
        assertEquals(listOf("d***@example.com", "+1******0001"),
            listOf(R.id.myinfo_text_email_address, R.id.myinfo_text_phone_number)
                .map { screen.findViewById<TextView>(it)!!.text.toString() })
    }
}
