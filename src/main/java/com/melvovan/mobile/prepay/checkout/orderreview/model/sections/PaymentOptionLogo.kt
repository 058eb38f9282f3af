/*
 * One payment logo with its image data and optional payment type; addFrame defaults to true.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ImageUrlData

data class PaymentOptionLogo(
    val logo: String,
    val addFrame: Boolean = true,
    val imageUrlData: ImageUrlData,
    val paymentType: String?
) {
}
