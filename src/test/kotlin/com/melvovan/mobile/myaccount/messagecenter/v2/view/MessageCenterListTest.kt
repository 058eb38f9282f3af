package com.melvovan.mobile.myaccount.messagecenter.v2.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J21: the account hub's Messages link opens the message center, whose All page lists the signed-in user's messages,
 * newest first: its orders' by their dates and statuses among the account's and the deals'.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MessageCenterListTest {

    @Test
    fun allPageListsTheMessagesNewestFirst() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "tap myaccount_dest", "wait 3", "tap Messages", "wait 3"))
        val lists = ArrayList<SubMessageListAdapterR>()
        fun walk(v: View) {
            ((v as? RecyclerView)?.adapter as? SubMessageListAdapterR)?.let { lists.add(it) }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(driver.top!!.window.decorView)
        assertEquals(
            listOf("Use code SAVE20OVER60: 20% off orders of \$60 or more", "Running low on your vitamins?",
                "Use code FREESHIP: Free standard shipping", "Order W100231 shipped", "Review your communication preferences",
                "Welcome to your account", "Order W099874 delivered", "Order W098512 cancelled"),
            lists.maxByOrNull { it.list.size }?.list?.map { it.result.subject })
    }
}
