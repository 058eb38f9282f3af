package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase

fun PaymentOptionLogo.isGiftCard(): Boolean = try {
    // Matching ignores case; a null payment type is not a gift card.
    paymentType?.equalsIgnoreCase("GiftCard") == true
}catch (e: Exception){
    HandleExceptionUtils.handleException("isGiftCard", e, "Checkout")
    false
}
