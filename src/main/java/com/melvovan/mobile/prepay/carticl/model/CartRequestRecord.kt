/*
 * Bundles one CartRequest with a list of CartEvents so both can be stored or passed as one value.
 */
package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartRequest

data class CartRequestRecord(
    val cartRequest: CartRequest,
    val cartEvents: List<CartEvents>,
)
