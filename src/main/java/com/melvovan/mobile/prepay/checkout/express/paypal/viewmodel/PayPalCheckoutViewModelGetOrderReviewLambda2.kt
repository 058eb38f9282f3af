/*
 * Failure path of the order review request. A Throwable given to accept is wrapped in a join point
 * and a closure and run through CrashHandleAspect. accept_aroundBody0 never reads the Throwable:
 * it reports networkError and posts CheckoutError.Checkout. Every failure therefore ends in the
 * same error that Lambda1 posts for an order with checkoutErrors.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import android.content.Context
import com.melvovan.aop.CrashHandleAspect
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class PayPalCheckoutViewModelGetOrderReviewLambda2<T>(val countryCode: String, val viewModel: PayPalCheckoutViewModel, val context: Context) : Consumer<Throwable> {
    companion object {
        // Join point descriptor of accept, handed to CrashHandleAspect
        @JvmStatic
        private val acceptStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("PayPalCheckoutViewModel.kt", PayPalCheckoutViewModelGetOrderReviewLambda2::class.java)
            acceptStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel.PayPalCheckoutViewModel\$getOrderReview\$\$inlined\$let\$lambda\$2", "java.lang.Throwable", "it", "", "void"), 190)
        }

        @JvmStatic
        fun accept_aroundBody0(lambda: PayPalCheckoutViewModelGetOrderReviewLambda2<*>, it: Throwable?, point: JoinPoint) {
            PayPalCheckoutViewModel.reportExist("networkError")
            lambda.viewModel.checkoutError.postValue(CheckoutError.Checkout)
        }
    }

    // The body runs inside CrashHandleAspect's around advice
    override fun accept(it: Throwable?) {
        val point = Factory.makeJP(acceptStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(PayPalCheckoutViewModelGetOrderReviewLambda2AjcClosure1(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }
}
