/*
 * Lists the places in the app from which a payment update can start.
 */
package com.melvovan.mobile.service.prepay.model

enum class UpdatePaymentLocation {
    ORDER_HISTORY,
    ORDER_DETAIL,
    HOME_PAGE,
    CHECKOUT,
    ORDER_HISTORY_OR_DETAIL,
}
