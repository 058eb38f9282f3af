package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.melvovan.host.HostApplication
import com.melvovan.mobile.myaccount.messagecenter.v2.view.LabelTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The label sheet's row, reused for another label, reports no label the user did not choose. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class LabelRowReuseTest {

    @Test
    fun aReusedLabelRowReportsNoChoice() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chosen = mutableListOf<Int>()
        val adapter = LabelTypeAdapter(listOf("All", "Unread", "Starred"), 0) { chosen.add(it) }
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 1)
        // the row is reused for the default label, which shows checked
        adapter.onBindViewHolder(holder, 0)
        assertEquals(emptyList<Int>(), chosen)
    }
}
