package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.service.prepay.model.Address

/**
 * Answer of the PAL address verification: the suggestion Loqate offers for the entered address,
 * if any.
 */
data class LoqateVerifyResult(
    val suggestion: Suggestion? = null
) {
    data class Suggestion(
        val suggestedAddress: Address? = null
    )
}
