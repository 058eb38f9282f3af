package com.melvovan.mobile.prepay.checkout.revamp.compose.address.model

/**
 * Requests for the Loqate address capture flow.
 */
sealed interface LoqateAddressRequest {
    /**
     * Carries the field to update with the captured address.
     */
    data class CaptureAddress(
        val newFormField: FormField
    ) : LoqateAddressRequest
}
