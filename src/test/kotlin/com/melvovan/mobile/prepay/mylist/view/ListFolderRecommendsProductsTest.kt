/*
 * Signs in through scripted UI steps, opens a list from My lists, and reads MyListFragment's view
 * model. It compares the recommended product ids with the ids of the saved items.
 */
package com.melvovan.mobile.prepay.mylist.view

import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signed in, a wish-list folder's screen recommends products of the catalogue that the folder does not hold. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ListFolderRecommendsProductsTest {

    @Test
    fun aFolderRecommendsOtherProducts() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
            "tap My lists", "wait 3", "tap list_name_text", "wait 3"))
        // The fragment is looked up by its tag on the top activity. A missing tag makes the cast
        // throw.
        val model = ((driver.top as FragmentActivity).supportFragmentManager.findFragmentByTag("MyListFragment") as MyListFragment)
            .myListItemsViewModel
        val saved = model.favoriteItems.value?.data.orEmpty().map { it.id }
        val recommended = model.recommendationLiveData.value?.data.orEmpty().map { it.ID }
        // The isNotEmpty check is needed because none alone would pass on an empty list. A null
        // LiveData value reads as empty through orEmpty.
        assertTrue(recommended.isNotEmpty() && recommended.none { it in saved })
    }
}
