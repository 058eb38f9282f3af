/*
 * Consumes a Cart for PayPalCheckoutViewModel. accept builds an AspectJ join point and hands
 * CrashHandleAspect a closure that holds the receiver, the cart and that join point.
 * accept_aroundBody0 does the actual work. If the product list is non-empty, it asks the held view
 * model for an order review, using the held context. Otherwise it posts CheckoutError.CartEmpty
 * and reports hasCARestriction.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import android.content.Context
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.prepay.cart.model.Cart
import io.reactivex.functions.Consumer
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class PayPalCheckoutViewModelDeleteCARestrictedItemsLambda1<T>(val viewModel: PayPalCheckoutViewModel, val context: Context) : Consumer<Cart> {
    companion object {
        // Join point descriptor of accept, handed to CrashHandleAspect
        @JvmStatic
        private val acceptStaticPart: JoinPoint.StaticPart

        init {
            // This runs once, when the class is initialised, so every accept call reuses the same
            // static part.
            val factory = Factory("PayPalCheckoutViewModel.kt", PayPalCheckoutViewModelDeleteCARestrictedItemsLambda1::class.java)
            acceptStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel.PayPalCheckoutViewModel\$deleteCARestrictedItems\$\$inlined\$let\$lambda\$1", "com.melvovan.mobile.prepay.cart.model.Cart", "cart", "", "void"), 262)
        }

        @JvmStatic
        fun accept_aroundBody0(lambda: PayPalCheckoutViewModelDeleteCARestrictedItemsLambda1<*>, cart: Cart, point: JoinPoint) {
            // cart.cart may be null. A null product list and an empty one both take the CartEmpty
            // path below.
            val prodList = cart.cart?.prodList
            if (prodList != null && !prodList.isEmpty()) {
                // This is the only path that continues checkout. The early return keeps it from
                // also posting an error.
                lambda.viewModel.getOrderReview(lambda.context)
                return
            }
            lambda.viewModel.checkoutError.postValue(CheckoutError.CartEmpty)
            PayPalCheckoutViewModel.reportExist("hasCARestriction")
        }
    }

    // The body runs inside CrashHandleAspect's around advice
    override fun accept(cart: Cart?) {
        val point = Factory.makeJP(acceptStaticPart, this, this, cart)
        val aspect = CrashHandleAspect.aspectOf()
        // linkClosureAndJoinPoint ties the closure to the join point and returns the
        // ProceedingJoinPoint that the aspect receives.
        aspect.interceptTryAndCatch(`PayPalCheckoutViewModel$deleteCARestrictedItems$$inlined$let$lambda$1$AjcClosure1`(arrayOf<Any?>(this, cart, point)).linkClosureAndJoinPoint(69648))
    }
}
