package com.melvovan.mobile.login

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.login.view.v2.view.NewLoginActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Error path: a wrong password is refused; the user stays on the sign-in screen, signed out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class WrongPasswordTest {

    @Test
    fun aWrongPasswordIsRefused() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2025!", "wait 3"))
        // Both checks are needed, because being signed out alone would also hold if the screen had
        // closed without a sign-in.
        assertFalse(MelvoVanAccountManager.isLoggedIn())
        assertTrue(driver.top is NewLoginActivity)
    }
}
