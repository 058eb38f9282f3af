package com.melvovan.mobile.login

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * MFA: signed in, the account hub's two-step verification row opens the shop's two-step page (signed in
 * through the web view's token check); the code texted to the phone turns two-step verification on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class TwoStepVerificationTest {

    @Test
    fun theTextedCodeTurnsTwoStepOn() {
        val driver = Driver()
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3",
                "tap Ids app btn optin notnow", "tap Ids lbl two step verification", "wait 3", "tap Send code", "wait 2"))
            // the phone's owner reads the text the shop sent
            yield("type code " + BackendServer.current().state().outbox.last()[1].filter(Char::isDigit))
            yieldAll(listOf("tap Verify", "wait 2"))
        })
        assertTrue(driver.shows("Two-step verification is on. Codes go to ***0001."))
    }
}
