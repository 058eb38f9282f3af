/*
 * Renders the cart's ShippingBar composable with the given texts and wires its change action. A
 * click first asks the view model to change the destination. It then logs a button_click analytics
 * event whose label reflects the current shipping state.
 */
package com.melvovan.mobile.prepay.carticl.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.carticl.view.shippingbar.ShippingBar

private class ShippingBarContent(
    private val texts: List<String>,
    private val fragment: CartFragmentICL
) {

    @Composable
    fun Content() {
        ShippingBar(
            onChangeClicked = {
                fragment.viewModel.changeDestination()
                // Analytics label depends on whether an address or only a destination method is set
                val labelStr = when {
                    // An address id wins: when it is set the label is shipping address, even if no
                    // method is chosen.
                    fragment.viewModel.shippingInfo?.shippingAddressID != null -> {
                        "shipping address"
                    }
                    // Without an address id, a null shipping value or a null method gives none;
                    // otherwise the label is shipping destination.
                    fragment.viewModel.shipping.value?.method == null -> {
                        "none"
                    }
                    else -> {
                        "shipping destination"
                    }
                }
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("button_click")
                        .withBundle(Bundle().apply {
                            putString("interaction_type", "cart shipping destination")
                            putString("location_id", "shipping destination header")
                            putString("label", labelStr)
                        }).build()
                )
            },
            texts = texts,
            modifier = Modifier
        )
    }
}
