package com.melvovan.mobile.prepay.mylist.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * My lists' sort field: its dropdown icon opens the sort sheet; "Name" chosen there shows Dana's lists by name
 * (Gym before My favorites; recently added, the default, shows My favorites first: its newest save is newer).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MyListsSortedByNameTest {

    @Test
    fun listsShowInTheChosenOrder() {
        val driver = Driver()
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun names() = views(driver.top!!.window.decorView)
            .filter { it.id == com.melvovan.mobile.prepay.R.id.list_name_text }.map { (it as TextView).text.toString() }
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
            "tap My lists", "await list_name_text", "tap Ids lbl sort by", "await Date saved", "tap Name", "tap btnSubmit",
            "await Gym"))
        assertEquals("Gym", names().firstOrNull())
    }
}
