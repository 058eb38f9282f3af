package com.melvovan.mobile.myaccount.orderhistory.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J14: signed in, the account's order history lists its orders (the "All" tab's rows, bound by its adapter). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class OrderHistoryTest {

    private fun texts(v: View): List<String> =
        listOfNotNull((v as? TextView)?.text?.toString()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theAccountsOrdersAreListed() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
            "signin dana.k@example.com Dana-2026!", "wait 3", "wait 3",
            "tap Order history", "wait 3"))
        // the generated stand-in layouts leave the list no height on the test screen, so the rows are bound here
        val list = (driver.top as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<OrderHistoryFragmentKT>().first { it.userVisibleHint }.binding.orderHistoryList
        val adapter = list.adapter!!
        val shown = (0 until adapter.itemCount).flatMap { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView.let(::texts)
        }
        assertTrue(shown.toString(), shown.any { it.contains("W100231") })
    }
}
