/*
 * Lists the four values a PaymentDirective's type field can take.
 */
package com.melvovan.mobile.prepay.api

enum class PaymentDirectiveType {
    CREDIT_CARD_RESOLVED,
    EXTERNAL_RESOLVED,
    SKIP_SELECTION,
    PENDING
}
