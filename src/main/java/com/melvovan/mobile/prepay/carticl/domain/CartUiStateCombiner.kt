/*
 * Merges a user preference into a cart view state using the state's plus operator.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.model.CartUserPreference
import com.melvovan.mobile.prepay.carticl.model.CartViewState

fun CartViewState.cartUiState(preference: CartUserPreference): CartViewState =
    this + preference
