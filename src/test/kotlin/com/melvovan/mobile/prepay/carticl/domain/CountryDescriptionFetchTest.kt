package com.melvovan.mobile.prepay.carticl.domain

import android.os.Looper
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.cancel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Asking for more information about order and delivery brings back the country's shipping description. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class CountryDescriptionFetchTest {

    @Test
    fun countryDescriptionReachesTheCallback() {
        Driver().run(emptySequence())
        val viewModel = CheckoutKoinContext.get().get<CartViewModel>()
        val description = AtomicReference<String>()
        // a fetch that never lets go of the main thread ends when the view model's scope is cancelled
        Thread { Thread.sleep(15_000); if (description.get() == null) viewModel.scope.cancel() }.apply { isDaemon = true }.start()
        viewModel.fetchCountryDescription("US") { description.set(it) }
        val deadline = System.currentTimeMillis() + 10_000
        while (description.get() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(description.get().orEmpty().contains("business days"))
    }
}
