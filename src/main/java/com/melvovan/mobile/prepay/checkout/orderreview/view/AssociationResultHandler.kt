/*
 * Wraps the fragment's resultForAssociation as a three-argument function so it can be passed
 * wherever a Function3 is expected. invoke forwards its arguments to the fragment captured at
 * construction, reports any Exception to HandleExceptionUtils under "Checkout", and returns Unit
 * either way.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.VerifyCardFragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity 3, the fragment as bound receiver, the owner class, the method name and its JVM
 * signature describe the referenced method; invoke reads that receiver back.
 */
private class AssociationResultHandler(fragment: OrderReviewFragmentR) :
    FunctionReferenceImpl(
        3,
        fragment,
        OrderReviewFragmentR::class.java,
        "resultForAssociation",
        "resultForAssociation(Lcom/melvovan/mobile/prepay/payment/paymentmethod/view/paymentmethodlist/creditcard/VerifyCardFragment\$Companion\$AssociationResult;Ljava/lang/String;Ljava/lang/String;)V",
        0
    ),
    Function3<VerifyCardFragment.Companion.AssociationResult, String, String, Any?> {
    override fun invoke(
        result: VerifyCardFragment.Companion.AssociationResult,
        creditCardId: String,
        shippingAddressId: String
    ): Any? {
        try {
            (this.receiver as OrderReviewFragmentR).resultForAssociation(
                result,
                creditCardId,
                shippingAddressId
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
        // Unit comes back even after a caught exception, so the return value does not show whether
        // the call succeeded.
        return Unit
    }
}
