/*
 * Sends checkout analytics for the address book: a New Relic screen-view event labelled with the
 * caller's screen name, and a button-click event when an address is selected.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address

import android.os.Bundle

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.track.logNREvent

internal object AddressTracking {
    const val ADDRESS_BOOK = "shipping address book"

    fun logScreenView(screen: String) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("checkout_screen_view")
                .withBundle(Bundle().apply {
                    putString("label", screen)
                }).build()
        )
    }

    fun selectAddress() {
        // Only the two fixed strings are logged, with no data about the chosen address.
        logNREvent(AnalyticsEvent.EventType.BUTTON_CLICK, Bundle().apply {
            putString("interaction_type", "select shipping address")
            putString("location_id", "address book continue")
        })
    }
}
