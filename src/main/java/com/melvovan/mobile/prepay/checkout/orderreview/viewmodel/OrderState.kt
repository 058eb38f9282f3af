/*
 * Bundles the optional order review model with Compose state holders for the product drawer, the
 * shipment wrapper list and the toast, so composables that read their values recompose when those
 * values change.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ToastState
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder.ShipmentWrapper

data class OrderState(
    var orderReviewModel: OrderReviewModel?,
    var productDrawerState: MutableState<Int>,
    var shipmentWrapperList: MutableState<SnapshotStateList<ShipmentWrapper>>,
    var toastState: MutableState<ToastState>
)
