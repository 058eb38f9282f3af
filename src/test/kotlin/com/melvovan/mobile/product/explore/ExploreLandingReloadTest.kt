package com.melvovan.mobile.product.explore

import android.os.Looper
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.explore.compose.ExploreViewModel
import com.melvovan.mobile.product.network.DataState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** Loading the explore landing again (as each view creation of its fragment does) keeps one copy of each section. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ExploreLandingReloadTest {

    @Test
    fun reloadingTheLandingKeepsOneCopyOfEachSection() {
        Driver().run(sequenceOf("tap ivClose", "tap explore_dest", "wait 2"))
        val viewModel = ExploreViewModel()
        repeat(2) {
            viewModel.getExploreMetadata()
            repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(250, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        }
        val state = viewModel.getExploreLandingState()?.value as DataState.Success
        // The stub layout's two sections (featuredL2Categories, featuredBrands), once each
        assertEquals(listOf("0", "1"), state.data.map { it.id })
    }
}
