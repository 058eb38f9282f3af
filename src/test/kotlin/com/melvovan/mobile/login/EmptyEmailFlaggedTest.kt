package com.melvovan.mobile.login

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.login.view.v2.view.NewLoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Error path: continuing with the email or phone field empty flags the field and stays on the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class EmptyEmailFlaggedTest {

    @Test
    fun anEmptyEmailIsFlagged() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "tap Ids auth btn continue", "wait 2"))
        val screen = driver.top as NewLoginActivity
        assertTrue(driver.shows(screen.getString(R.string.ids_auth_register_enter_email_mobile)))
    }
}
