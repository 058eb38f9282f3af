package com.melvovan.mobile.prepay.mylist.view

import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The text typed in My lists' search box finds the saved products it names, in whichever list, and tells the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SearchSavedItemsTest {

    @Test
    fun typedTextFindsSavedItemsInAnyList() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
            "tap My lists", "await search_box", "type search_box creatine", "enter search_box", "await Creatine Monohydrate"))
        val results = (driver.top as FragmentActivity).supportFragmentManager.findFragmentByTag("GlobalSearchResultFragment") as GlobalSearchResultFragment
        val found = results.myListItemsViewModel.favoriteItems.value?.data!!
        // of Dana's four saved products only the creatine (20003) matches; it is saved in Gym, not the default list
        assertEquals(listOf(20003), found.map { it.id })
        assertEquals(listOf("Gym"), found.single().fromListsInfo.map { it.name })
    }
}
