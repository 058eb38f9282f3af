/*
 * Lists six plain constants, BuyNow through Payment, with no properties or behaviour of their own.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.domain

enum class GetPreviewSource {
    BuyNow, Paypal, Simple, HomeDelivery, Locker, Payment
}
