/*
 * Returns true only for a non-null error code that equals PO_CREDIT_CARD_NOT_VALID, ignoring case,
 * when isMadaCard accepts paymentType. A null receiver gives false.
 */
@file:JvmName("PlaceOrderErrorTypeKt")

package com.melvovan.mobile.prepay.checkout.orderreview.placeorder

import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isMadaCard

@HandleException(module = HandleException.Module.Checkout)
fun String?.isMadaCardExpiryError(paymentType: String?): Boolean {
    return this?.takeIf { e -> e.equalsIgnoreCase("PO_CREDIT_CARD_NOT_VALID") && isMadaCard(paymentType) } != null
}
