package com.melvovan.mobile.prepay.checkout.buynow.view

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rewards tooltip drawer, recreated by the system after a rotation, shows again under its title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class BuyNowRewardsToolTipDrawerTest {

    @Test
    fun theRecreatedDrawerKeepsItsTitle() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        BuyNowRewardsToolTipDrawer("Rewards", "Earn rewards credit").show(controller.get().supportFragmentManager, "rewardsTip")
        shadowOf(Looper.getMainLooper()).idle()
        // as after a rotation: the activity and its drawer are recreated from their saved state
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val drawer = controller.get().supportFragmentManager.findFragmentByTag("rewardsTip") as BuyNowRewardsToolTipDrawer
        assertEquals("Rewards", drawer.binding.titleText.text.toString())
    }
}
