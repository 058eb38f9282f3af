package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.mobile.prepay.carticl.domain.CartIntent

/**
 * The action text shown under an unavailable line item's message (e.g. "Notify me"): underlined
 * and clickable while the action is available; id is the test tag of the text.
 */
data class UnavailableError(
    val error: String,
    val underline: Boolean,
    val action: CartIntent?,
    val id: String,
)
