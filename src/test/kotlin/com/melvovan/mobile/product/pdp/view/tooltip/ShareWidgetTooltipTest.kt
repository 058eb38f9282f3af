package com.melvovan.mobile.product.pdp.view.tooltip

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A second show before the share tooltip's slide-in has ended leaves the one tooltip on screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ShareWidgetTooltipTest {

    @Test
    fun aSecondShowDuringTheSlideInAddsNothing() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tooltip = ShareWidgetTooltip(activity)
        tooltip.show(activity)
        // the main looper is not idled, so the slide-in has not ended yet
        tooltip.show(activity)
        val decor = activity.window.decorView as ViewGroup
        assertEquals(1, (0 until decor.childCount).count { decor.getChildAt(it) === tooltip })
    }
}
