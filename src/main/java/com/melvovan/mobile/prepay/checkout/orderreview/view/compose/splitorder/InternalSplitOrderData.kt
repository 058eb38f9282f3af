/*
 * Carries what one split-order entry needs to render: its idx within tot, whether it ends the
 * list, the card-support and pickup flags, and its cart errors.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CartErrorsItem

data class InternalSplitOrderData(
  val idx: Int, 
  val tot: Int, 
  val isLastItem: Boolean,
  val isAnyMethodSupportCC: Boolean,
  val isCurrentMethodSupportCC: Boolean = false,
  val isPickup: Boolean = false,
  val showProp65: Boolean = false,
  val cartErrors: List<CartErrorsItem> = emptyList(),
)
