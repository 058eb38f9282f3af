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

/** J21: the account hub's Messages link opens the message center, whose All page lists the guest's messages, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MessageCenterListTest {

    @Test
    fun allPageListsTheMessagesNewestFirst() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap com.melvovan:id/myaccount_dest", "tap Messages", "wait 3"))
        val lists = ArrayList<SubMessageListAdapterR>()
        fun walk(v: View) {
            ((v as? RecyclerView)?.adapter as? SubMessageListAdapterR)?.let { lists.add(it) }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(driver.top!!.window.decorView)
        assertEquals(
            listOf("Use code WELCOME10: 10% off your first order", "Running low on your vitamins?",
                "Use code SAVE20OVER60: 20% off orders of \$60 or more", "Use code FREESHIP: Free standard shipping",
                "Review your communication preferences", "Welcome to your account"),
            lists.maxByOrNull { it.list.size }?.list?.map { it.result.subject })
    }
}
