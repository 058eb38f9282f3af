/*
 * Hides home's bottom bar and asks for it again before the hide can finish. After a second of
 * driving, the bar's height must be the full BOTTOM_BAR_HEIGHT in pixels.
 */
package com.melvovan.mobile.product.newhome

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.base.legacy.base.BOTTOM_BAR_HEIGHT
import com.melvovan.mobile.base.legacy.base.animateBottomBar
import com.warkiz.widget.SizeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home's bottom bar, asked to show again while it is still hiding, ends shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class HomeBottomBarReshowTest {

    @Test
    fun barShownWhileHidingEndsShown() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "wait 1"))
        val home = driver.top as ShopActivity
        // Both calls run without idling the main looper between them, so the show request meets a
        // hide still under way.
        home.animateBottomBar(false)
        home.animateBottomBar(true)
        driver.run(sequenceOf("wait 1"))
        // dp2px turns the dp constant into pixels for this display, the unit of
        // layoutParams.height.
        assertEquals(SizeUtils.dp2px(home, BOTTOM_BAR_HEIGHT), home.bottomNavigationView!!.layoutParams.height)
    }
}
