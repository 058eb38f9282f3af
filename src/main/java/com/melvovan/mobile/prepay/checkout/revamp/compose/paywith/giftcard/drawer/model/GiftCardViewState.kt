/*
 * Immutable view state for the gift card drawer, implementing ViewState, whose card list starts as
 * DataState.Loading with nothing selected or in progress.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.model

import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.mvi.ViewState

data class GiftCardViewState(
    val giftCardListState: DataState<List<GiftCardItemState>> = DataState.Loading,
    val selectedNum: Int = 0,
    val appliedAmount: String? = null,
    val isRequesting: Boolean = false,
    val formState: GiftCardFormState = GiftCardFormState(),

    val cardIdToDelete: String? = null,
    val isDeleting: Boolean = false,
    val isAdding: Boolean = false,
    val shippingCountryCode: String? = null,
) : ViewState
