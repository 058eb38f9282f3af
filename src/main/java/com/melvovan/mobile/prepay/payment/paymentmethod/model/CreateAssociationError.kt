/*
 * Carries a nullable list of credit card IDs; it has no default, so callers must pass it.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

data class CreateAssociationError(
    val creditCardId: List<String>?
)
