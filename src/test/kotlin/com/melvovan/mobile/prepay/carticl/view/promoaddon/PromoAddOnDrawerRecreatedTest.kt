package com.melvovan.mobile.prepay.carticl.view.promoaddon

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.host.HostApplication
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The promo code's add-on drawer, recreated by the system after a rotation, loads the promo code's brands again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class PromoAddOnDrawerRecreatedTest {

    @Test
    fun theRecreatedDrawerKeepsItsPromoCode() {
        // The launch screen's start-up, which the app always runs first: it starts the pixel whose
        // headers every request of the app's HTTP client carries; without it no request leaves the app.
        MelvoVanApplication.get(ApplicationProvider.getApplicationContext<Application>()).lazyInit()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        PromoAddOnDrawer().apply { setCouponCode("WELCOME10") }.show(controller.get().supportFragmentManager, "PromoAddOnDrawer")
        shadowOf(Looper.getMainLooper()).idle()
        // as after a rotation: the activity and its drawer are recreated from their saved state
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // the stub back-end has no such endpoint, so it keeps each request among the unmatched ones
        val brandRequests = { BackendServer.current()!!.unmatched().count { "discountBrandsByPromoCode?promoCode=WELCOME10" in it } }
        val deadline = System.currentTimeMillis() + 10_000
        while (brandRequests() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, brandRequests())
    }
}
