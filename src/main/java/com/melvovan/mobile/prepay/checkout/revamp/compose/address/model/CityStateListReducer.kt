package com.melvovan.mobile.prepay.checkout.revamp.compose.address.model

import com.melvovan.mobile.prepay.api.CityStateItem

/**
 * Reducer for city/state list state.
 * Updates the state with the result; never sets null.
 */
internal fun reduceCityStateList(
    reducer: (List<CityStateItem>) -> Unit,
    result: List<CityStateItem>?
) {
    // Null becomes an empty list so consumers never see null.
    reducer(result ?: arrayListOf<CityStateItem>())
}
