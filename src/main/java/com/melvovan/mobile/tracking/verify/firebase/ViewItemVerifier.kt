/*
 * Asserts that an analytics event is "view_item" and that its bundle holds country, currency,
 * value and items keys. It then checks that the first entry of the items array is a Bundle with
 * id, brand, price and three category keys.
 */
package com.melvovan.mobile.tracking.verify.firebase

import android.os.Bundle
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.tracking.verify.SpecVerifier
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class ViewItemVerifier : SpecVerifier {
    override fun verify(event: AnalyticsEvent) {
        assertEquals("view_item", event.name)
        with(event.bundle as Bundle) {
            assertTrue(containsKey("ccl_country"))
            assertTrue(containsKey("currency"))
            assertTrue(containsKey("value"))
            assertTrue(containsKey("items"))

            // An empty items array makes first() throw, and a missing array fails the non-null
            // cast, so either one ends the check.
            val itemsBundle =
                getParcelableArray("items")?.first() as Bundle

            with(itemsBundle) {
                assertTrue(containsKey("item_id"))
                assertTrue(containsKey("item_brand"))
                assertTrue(containsKey("price"))
                assertTrue(containsKey("item_category"))
                assertTrue(containsKey("item_category4"))
                assertTrue(containsKey("item_category5"))
            }
        }
    }
}
