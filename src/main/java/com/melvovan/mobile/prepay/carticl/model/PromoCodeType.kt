/*
 * Lists the three kinds of promo code: product, shipping and payment.
 */
package com.melvovan.mobile.prepay.carticl.model

enum class PromoCodeType {
    ProductPromo, ShippingPromo, PaymentPromo
}
