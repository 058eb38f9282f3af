package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation

/**
 * Countries without their own rule accept any ID that is not blank.
 */
open class DefaultCustomsValidation : ICustomsInfoValidation {
    override fun verifyId(id: String): Boolean = id.isNotBlank()
}
