/*
 * Signs in through scripted UI steps, opens a list from My lists, and checks that MyListFragment's
 * view model holds three saved items.
 */
package com.melvovan.mobile.prepay.mylist.view

import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signed in, My lists opens a wish-list folder, and the folder's screen lists its saved products. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ListFolderShowsItemsTest {

    @Test
    fun aFolderListsItsSavedProducts() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
            "tap My lists", "wait 3", "tap list_name_text", "wait 3"))
        // The cast fails if the top activity's fragment manager has no fragment tagged
        // MyListFragment.
        val fragment = (driver.top as FragmentActivity).supportFragmentManager.findFragmentByTag("MyListFragment") as MyListFragment
        // A null LiveData value or null data gives a null size, which fails against 3 instead of
        // throwing.
        assertEquals(3, fragment.myListItemsViewModel.favoriteItems.value?.data?.size)
    }
}
