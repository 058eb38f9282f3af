package com.melvovan.mobile.prepay.mylist.view

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** In a wish-list folder, an item's "manage" opens the folder chooser; the folder chosen there then holds the item. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ManageItemChoosesFolderTest {

    @Test
    fun theChosenFolderHoldsTheItem() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
            "tap My lists", "wait 3", "tap list_name_text", "wait 3",
            "tap ivDetailItemMoreOption", "wait 1", "tap tvManage", "wait 2", "tap Gym", "tap Ids btn done", "wait 3"))
        val dana = BackendServer.current()!!.state().users()["c-20001"]!!
        val gym = dana.extra["favoriteFolders"]!!.asJsonArray.map { it.asJsonObject }.single { it["name"].asString == "Gym" }
        // the folder's first item (recently added first) is Magnesium Glycinate, 10002
        assertTrue(dana.lists["fav:" + gym["id"].asString]!!.any { it["productId"].asInt == 10002 })
    }
}
