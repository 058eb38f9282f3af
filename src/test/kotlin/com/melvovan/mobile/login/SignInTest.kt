package com.melvovan.mobile.login

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the account tab, the email on the app's page and the password on the shop's sign-in page sign in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SignInTest {

    @Test
    fun theAccountsPasswordSignsIn() {
        Driver().run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3"))
        assertTrue(MelvoVanAccountManager.isLoggedIn())
    }
}
