package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

/**
 * Codes of a line item's errors (LineItemErrorsItem.errorCode, carticl LineItemError.errorCode) that
 * the checkout screens act on; matched by value.
 */
enum class LineItemError(val code: Int) {
    QUANTITY_ADJUSTED(1)
}
