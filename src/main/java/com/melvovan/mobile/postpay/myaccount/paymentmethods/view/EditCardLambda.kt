/*
 * Handles an edit request for one CreditCardsItem. It logs the click and, if the card has a
 * billing address id, asks the fragment's address form view model to load that address. The body
 * runs through a closure passed to CrashHandleAspect, and its static join point part is built once
 * in the companion's init.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class EditCardLambda(private val fragment: PaymentMethodsFragment) :
    Lambda<Unit>(1), Function1<CreditCardsItem, Unit> {

    // The body runs inside CrashHandleAspect, which catches what it throws
    override fun invoke(it: CreditCardsItem) {
        // The state array is ordered lambda, then item, then join point, to match the casts in
        // EditCardLambdaClosure.run.
        val point = Factory.makeJP(invokeStaticPart, this, this, it)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            EditCardLambdaClosure(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        private val invokeStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("PaymentMethodsFragment.kt", EditCardLambda::class.java)
            invokeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    EditCardLambda::class.java.name,
                    "com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem",
                    "it",
                    "",
                    "void"
                ),
                0
            )
        }

        @JvmStatic
        internal fun invokeBody(lambda: EditCardLambda, it: CreditCardsItem, point: JoinPoint) {
            lambda.fragment.logEvent(AnalyticsEvent.EventType.E_EDIT_CC_CLICK)
            // A card without a billing address id only produces the analytics event, and no
            // address is loaded.
            it.billingAddressId?.let { id ->
                lambda.fragment.addressFormViewModel.getAddressById(id)
            }
        }
    }
}
