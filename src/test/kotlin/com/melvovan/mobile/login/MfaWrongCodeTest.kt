/*
 * Runs the two-step sign-in but types a code one greater than the one sent. It then checks that
 * the user is still signed out, that the sign-in screen is on top and that the error text shows.
 */
package com.melvovan.mobile.login

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.login.view.v2.view.NewLoginActivity
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** MFA error path: a code other than the one texted is refused; the user stays on the sign-in screen, signed out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MfaWrongCodeTest {

    @Test
    fun aWrongCodeIsRefused() {
        val driver = Driver()
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin s.chen@example.com Chen-7719", "wait 2"))
            val sent = BackendServer.current().state().outbox.last()[1].filter(Char::isDigit).toInt()
            // For a six-digit code, adding one and wrapping at 1,000,000 always gives a different
            // code. For example, 123456 becomes 123457, and 999999 becomes 0, which %06d pads to
            // 000000.
            yield("type code " + "%06d".format((sent + 1) % 1_000_000))
            yieldAll(listOf("tap Verify", "wait 3"))
        })
        assertFalse(MelvoVanAccountManager.isLoggedIn())
        assertTrue(driver.top is NewLoginActivity)
        assertTrue(driver.shows("The code you entered is incorrect."))
    }
}
