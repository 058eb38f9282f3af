package com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models

import com.melvovan.host.HostApplication
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An order cart's total in US dollars keeps its cents when it is read and written again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class OrderCartTotalTest {

    @Test
    fun usdTotalKeepsItsCents() {
        val cart = JacksonUtil.convertJsonStringToJacksonModel("""{"orderTotalInUSD":12.5}""", OrderCart::class.java)
        assertEquals("""{"orderTotalInUSD":12.5}""", JacksonUtil.convertJacksonModelToJsonString(cart))
    }
}
