package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.melvovan.host.HostApplication
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The nearby-locker drawer opened from the address book shows its content and, recreated by the system after a
 * rotation, keeps its entry and service id, which its map and pickup buttons hand on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class NearbyLockerToHomeAddressDrawerRecreatedTest {

    @Test
    fun theRecreatedDrawerKeepsItsEntryAndService() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        NearbyLockerToHomeAddressDrawer.newInstance(NearbyLocationEntry.ADDRESS_BOOK, "133")
            .show(controller.get().supportFragmentManager, "nearbyLocker")
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val recreated = controller.get().supportFragmentManager.findFragmentByTag("nearbyLocker") as NearbyLockerToHomeAddressDrawer
        assertEquals(listOf(NearbyLocationEntry.ADDRESS_BOOK, "133"), listOf(recreated.entry, recreated.orderShippingServiceId))
    }
}
