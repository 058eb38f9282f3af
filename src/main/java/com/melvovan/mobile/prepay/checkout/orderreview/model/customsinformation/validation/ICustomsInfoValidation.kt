package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation

/**
 * The ID rule of one country's customs form (ICustomsMode.getCustomsInfoValidation).
 */
interface ICustomsInfoValidation {
    fun verifyId(id: String): Boolean
}
