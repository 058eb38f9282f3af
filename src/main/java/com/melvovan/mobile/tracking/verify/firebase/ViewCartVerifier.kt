package com.melvovan.mobile.tracking.verify.firebase

import android.os.Bundle
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.tracking.verify.SpecVerifier
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class ViewCartVerifier : SpecVerifier {
    override fun verify(event: AnalyticsEvent) {
        assertEquals("view_cart", event.name)

        // Keys are checked for presence only. The cast throws if the bundle is not a Bundle.
        with(event.bundle as Bundle) {
            assertTrue(containsKey("ccl_country"))
            assertTrue(containsKey("currency"))
            assertTrue(containsKey("value"))
            assertTrue(containsKey("items"))

            // the first item is checked through its string form
            val firstItem = getParcelableArray("items")?.first().toString()
            // These are substring checks, so the base "item_category" key is matched with its "="
            // to tell it apart from "item_category4".
            assertTrue(firstItem.contains("item_id"))
            assertTrue(firstItem.contains("price"))
            assertTrue(firstItem.contains("quantity"))
            assertTrue(firstItem.contains("item_variant"))
            assertTrue(firstItem.contains("item_brand"))
            assertTrue(firstItem.contains("item_category="))
            assertTrue(firstItem.contains("item_category4"))
            assertTrue(firstItem.contains("item_category5"))
        }
    }
}
