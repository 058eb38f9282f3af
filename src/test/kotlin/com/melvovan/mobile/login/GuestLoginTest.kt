package com.melvovan.mobile.login

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.myaccount.orderhistory.view.OrderHistoryActivityKT
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Guest: the app first opened through the shop's guest-checkout link (from=guestcheckout) skips onboarding,
 * and after the country is saved home opens the guest login; continuing as a guest, the shop's sign-up page
 * creates the account, which is signed in and lands on its order history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class GuestLoginTest {

    @Test
    fun aGuestSignsUpAndSeesOrders() {
        val driver = Driver()
        driver.run(sequenceOf("view https://www.store.example/myaccount/orders?from=guestcheckout", "wait 3",
            "tap regional_button_save", "wait 3", "tap Ids btn continue", "wait 2",
            "type firstName Ana", "type lastName Guest", "type email ana.guest@example.com", "type password Ana-2026!",
            "tap Create account", "wait 3"))
        assertTrue(MelvoVanAccountManager.isLoggedIn())
        assertTrue(driver.top is OrderHistoryActivityKT)
    }
}
