/*
 * Three promo message kinds: ShippingPromoMessage, PaymentPromoMessage and Ignore.
 */
package com.melvovan.mobile.prepay.checkout.revamp.common

enum class PromoMessageType {
    ShippingPromoMessage,
    PaymentPromoMessage,
    Ignore
}
