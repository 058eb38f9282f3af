package com.melvovan.mobile.content.pdp.adapter

import androidx.fragment.app.FragmentFactory
import com.melvovan.host.HostApplication
import com.melvovan.mobile.content.pdp.model.discount.Frequency
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Auto-Ship frequency sheet, recreated by the system after a rotation, keeps its frequencies and default. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SubscribeChooseBottomSheetTest {

    @Test
    fun theRecreatedSheetKeepsItsDefaultFrequency() {
        val shown = SubscribeChooseBottomSheet.newInstance(listOf(Frequency("4", "Every 4 weeks")), "4")
        // as the fragment manager recreates it: the class by name, then the saved arguments
        val restored = FragmentFactory().instantiate(javaClass.classLoader!!, SubscribeChooseBottomSheet::class.java.name)
        restored.arguments = shown.arguments
        assertEquals("4", (restored as SubscribeChooseBottomSheet).getDefaultFrequencyId())
    }
}
