/*
 * Closes the opening screen, taps the bottom bar's explore item by its full resource name, and
 * after one second expects ExploreActivity on top.
 */
package com.melvovan.mobile.product.newhome

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.explore.view.ExploreActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home's bottom bar takes a shopper from home to the explore tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class HomeBottomBarTest {

    @Test
    fun exploreTabOpensExplore() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap com.melvovan:id/explore_dest", "wait 1"))
        // javaClass is an exact match, so a subclass or a null top fails.
        assertEquals(ExploreActivity::class.java, driver.top?.javaClass)
    }
}
