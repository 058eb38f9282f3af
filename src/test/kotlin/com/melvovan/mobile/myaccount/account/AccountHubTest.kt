package com.melvovan.mobile.myaccount.account

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.login.view.v2.view.NewLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account tab opens the account hub, whose account info asks a guest to sign in first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AccountHubTest {

    @Test
    fun guestAccountInfoAsksToSignIn() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap com.melvovan:id/myaccount_dest", "tap Account info", "wait 1"))
        assertEquals(NewLoginActivity::class.java, driver.top?.javaClass)
    }
}
