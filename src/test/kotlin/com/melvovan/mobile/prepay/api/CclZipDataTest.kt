package com.melvovan.mobile.prepay.api

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.postpay.ccl.model.AllShippingZipData
import com.melvovan.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Offline, the shipping address's zipped country, state and city data still arrives, empty, instead of failing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class CclZipDataTest {

    @Test
    fun zipDataArrivesWhenStatesAndCitiesFail() {
        Driver().run(emptySequence())
        // the network goes away: the countries, states and cities requests all fail
        BackendServer.stop()
        val data = CclService(ApiService()).getCountriesCitiesStatesZipData().blockingFirst()
        assertEquals(AllShippingZipData(emptyList(), emptyMap(), emptyMap()), data)
    }
}
