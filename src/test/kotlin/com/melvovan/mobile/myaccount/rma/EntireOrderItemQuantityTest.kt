/*
 * Binds one entire-order return row, whose product sets only a quantity, through the adapter by
 * hand and reads the quantity label it fills.
 */
package com.melvovan.mobile.myaccount.rma

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.melvovan.host.HostApplication
import com.melvovan.mobile.myaccount.rma.v2.model.AvailableProduct
import com.melvovan.mobile.myaccount.rma.v2.view.RmaEntireOrderListAdapter
import com.melvovan.mobile.myaccount.rma.v2.view.RmaProdListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An entire-order return item without an image shows its own quantity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class EntireOrderItemQuantityTest {

    @Test
    fun anEntireOrderItemWithoutImageShowsItsQuantity() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Only the quantity is given, so the product has no image and every other field keeps its
        // default.
        val adapter = RmaEntireOrderListAdapter(activity, listOf(RmaProdListItem(AvailableProduct(quantity = 3))))
        // A plain FrameLayout serves as the parent, and view type 0 is passed in.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)
        // The label is "x" followed by the quantity; the non-null assertion fails if the holder
        // has no such view.
        assertEquals("x3", holder.getTvEntireOrderItemCnt()!!.text.toString())
    }
}
