package com.melvovan.mobile.prepay.mylist.view

import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * My lists' search finds a saved product across the lists; in select mode, the selected item's "delete
 * selected", confirmed, takes it out of every list it was in, and the results no longer show it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class RemoveSelectedItemsTest {

    @Test
    fun selectedItemsAreRemovedFromTheirLists() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
            "tap My lists", "await search_box", "type search_box magnesium", "enter search_box", "wait 3",
            "tap iv_mode_controller", "wait 1", "tap cb_button_view_in_mode_select", "tap btn_more_option_mode", "wait 1",
            "tap deleteSelected", "wait 1", "tap Ids lnk delete", "wait 3"))
        val dana = BackendServer.current()!!.state().users()["c-20001"]!!
        // Magnesium Glycinate (10002) was saved in My favorites only; the list's other products stay
        assertTrue(dana.lists.filterKeys { it.startsWith("fav:") }.values.none { l -> l.any { it["productId"].asInt == 10002 } })
        assertEquals(3, dana.lists.filterKeys { it.startsWith("fav:") }.values.sumOf { it.size })
        val results = (driver.top as FragmentActivity).supportFragmentManager.findFragmentByTag("GlobalSearchResultFragment") as GlobalSearchResultFragment
        assertEquals(0, results.myListItemsViewModel.favoriteItems.value?.data?.size)
    }
}
