package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CartErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemErrorsItem

/**
 * # This class use for the items of checkout api response errors.
 *
 * @param message : The error message of the checkout api response.
 * @param errorCode : The error code of the checkout api response.
 * @param type : The error type of the checkout api response.
 */
data class CheckoutErrorItem(
    val type: CheckoutErrorType,
    val message: String,
    val errorCode: Int? = null
) {
    /**
     * Only an errorType of exactly 0 is an Error; a null or any other value becomes a Warning.
     */
    constructor(cartError: CartErrorsItem) : this(
        type = if (cartError.errorType == null || cartError.errorType != 0) CheckoutErrorType.Warning else CheckoutErrorType.Error,
        message = cartError.errorMessage.orEmpty(),
        errorCode = cartError.errorCode
    )

    /**
     * Same mapping as the cart-level constructor: errorType 0 is an Error, anything else or null
     * is a Warning.
     */
    constructor(cartError: LineItemErrorsItem) : this(
        type = if (cartError.errorType == null || cartError.errorType != 0) CheckoutErrorType.Warning else CheckoutErrorType.Error,
        message = cartError.errorMessage.orEmpty(),
        errorCode = cartError.errorCode
    )
}
