/*
 * Carries the ship-to stage's view state as an immutable ViewState: a pickup service id and four
 * data sets, each wrapped in DataState.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage

import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.mvi.ViewState
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel

/**
 * Every field defaults to null, so ShipToState() is the empty state.
 */
data class ShipToState(
    val pickupNearbyServiceId: String? = null,
    val lockerListData: DataState<LockerListData>? = null,
    val pickupActionData: DataState<PickupActionData>? = null,
    val aboutOrderAndDeliveryContent: DataState<String>? = null,
    val shipmentMethodListData: DataState<List<ShippingMethodModel>>? = null,
): ViewState
