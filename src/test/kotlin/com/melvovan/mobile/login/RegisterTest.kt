/*
 * Starts sign-in with a new email and follows the create-account route through the registration
 * form. It checks that the account manager is signed in with that email and that the sign-in
 * activity is no longer on top.
 */
package com.melvovan.mobile.login

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.login.view.v2.view.NewLoginActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A new email on the app's page goes to the shop's create-account page; the new account is signed in and the sign-in screen closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class RegisterTest {

    @Test
    fun aNewAccountIsSignedIn() {
        val driver = Driver()
        // Create account is tapped twice: first to leave the app's page for the shop's
        // registration form, then to submit the filled-in form.
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "type EmailPhone lee.new@example.com", "tap Ids auth btn continue", "wait 3", "tap Create account", "wait 2",
            "type firstName Lee", "type lastName New", "type email lee.new@example.com", "type password Lee-2026!",
            "tap Create account", "wait 3"))
        assertTrue(MelvoVanAccountManager.isLoggedIn())
        assertFalse(driver.top is NewLoginActivity)
        assertEquals("lee.new@example.com", MelvoVanAccountManager.getEmailAddress())
    }
}
