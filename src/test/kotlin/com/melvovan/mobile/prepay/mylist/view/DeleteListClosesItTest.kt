package com.melvovan.mobile.prepay.mylist.view

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.prepay.wishlist.WishListInfoActivity
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A list's menu "delete list", confirmed, deletes the list and closes its screen, back to My lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class DeleteListClosesItTest {

    @Test
    fun aDeletedListIsGone() {
        val driver = Driver()
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3", "tap My lists", "wait 3"))
            // scrolled down until the row shows (the steps are read one by one)
            repeat(4) { if (!driver.shows("Gym")) yield("scroll") }
            yieldAll(listOf("tap Gym", "wait 3", "tap ivDotsMenu", "wait 1", "tap tvDeleteList", "wait 1", "tap Ids lnk delete", "wait 3"))
        })
        val dana = BackendServer.current()!!.state().users()["c-20001"]!!
        assertFalse(dana.extra["favoriteFolders"]!!.asJsonArray.any { it.asJsonObject["name"].asString == "Gym" })
        assertTrue(driver.top is WishListInfoActivity)
    }
}
