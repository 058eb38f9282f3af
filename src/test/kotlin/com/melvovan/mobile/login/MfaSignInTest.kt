/*
 * Signs in with the password of an account that has two-step verification on. It reads the code
 * the stub back-end sent, types it and checks that the account manager reports a signed-in user.
 */
package com.melvovan.mobile.login

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** MFA: for an account with two-step verification on, the password alone does not sign in; the texted code does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MfaSignInTest {

    @Test
    fun theTextedCodeSignsIn() {
        Driver().run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin s.chen@example.com Chen-7719", "wait 2"))
            // Evaluated only when the sequence reaches this point, after sign-in has sent the
            // code. Only the digits of element 1 of the last outbox entry are typed.
            yield("type code " + BackendServer.current().state().outbox.last()[1].filter(Char::isDigit))
            yieldAll(listOf("tap Verify", "wait 3"))
        })
        assertTrue(MelvoVanAccountManager.isLoggedIn())
    }
}
