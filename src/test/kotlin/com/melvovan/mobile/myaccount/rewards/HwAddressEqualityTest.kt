/*
 * Builds two separate address objects with the same field values and checks that they are equal
 * and hash alike.
 */
package com.melvovan.mobile.myaccount.rewards

import com.melvovan.host.HostApplication
import com.melvovan.mobile.myaccount.rewards.model.HwAddress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Two addresses with the same fields are equal and hash alike. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class HwAddressEqualityTest {

    @Test
    fun addressesWithTheSameFieldsAreEqual() {
        // Only four fields are named; every other field keeps its default in both objects.
        val first = HwAddress(addressLine1 = "12 Oak St", city = "Austin", countryCode = "US", fullName = "Dana K")
        val second = HwAddress(addressLine1 = "12 Oak St", city = "Austin", countryCode = "US", fullName = "Dana K")
        assertEquals(first, second)
        // Equal objects must hash alike, or sets and maps would treat them as different keys.
        assertEquals(first.hashCode(), second.hashCode())
    }
}
