package com.melvovan.mobile.prepay.mylist.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On My lists, "add new list" with a name creates the list, and My lists then shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class NewListShowsInMyListsTest {

    @Test
    fun aNewListShowsInMyLists() {
        val driver = Driver()
        // a row of My lists (not the create sheet's name field) is named Camping
        fun rows(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } } ?: emptyList())
        fun shown() = rows(driver.top!!.window.decorView).any { it.id == com.melvovan.mobile.prepay.R.id.list_name_text && (it as TextView).text == "Camping" }
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
                "tap My lists", "wait 3", "tap add_new_list_button", "wait 1", "type list_name_edit Camping",
                "tap Ids cart list create", "wait 3"))
            // scrolled down until the row shows (the steps are read one by one)
            repeat(4) { if (!shown()) yield("scroll") }
        })
        assertTrue(shown())
    }
}
