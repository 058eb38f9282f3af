package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ImageUrlData

/**
 * The payment method shown in the order review's payment panel. Every field stays null when
 * nothing is selected; paymentOptions holds the accepted logos shown while the panel is unset.
 */
class PaymentMethodSectionModel() {
    var name: String? = null

    var nameDesc: String? = null

    var numberExpiration: String? = null

    var paymentLogoUrl: String? = null

    var imageUrlData: ImageUrlData? = null

    var paymentOptions: List<PaymentOptionLogo>? = null

    /** The warnings of the payment panel (the selected payment cannot be used as it is). */
    var errorMessage: List<String>? = null
}

fun PaymentOptionLogo.isGiftCard(): Boolean = try {
    // Matching ignores case; a null payment type is not a gift card.
    paymentType?.equalsIgnoreCase("GiftCard") == true
}catch (e: Exception){
    HandleExceptionUtils.handleException("isGiftCard", e, "Checkout")
    false
}
