/*
 * Observer of cart updates for the order review: an empty cart closes the activity, and any other
 * cart fetches the review again. onChanged routes the call through the crash-handling aspect. It
 * wraps itself, the cart and a join point in ObserveViewModelLambda8AjcClosure1, which calls the
 * companion's static body.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.lifecycle.Observer
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.prepay.cart.model.Cart
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class ObserveViewModelLambda8<T>(private val fragment: OrderReviewFragment) : Observer<Cart> {
    override fun onChanged(cart: Cart?) {
        // Body runs through the crash-handling aspect
        val point = Factory.makeJP(joinPointStaticPart, this, this, cart)
        val aspect = CrashHandleAspect.aspectOf()
        // The cart is stored as received, in the slot the closure casts to Cart.
        val os = arrayOf<Any?>(this, cart, point)
        aspect.interceptTryAndCatch(ObserveViewModelLambda8AjcClosure1(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart =
            Factory("OrderReviewFragment.kt", ObserveViewModelLambda8::class.java).let { factory ->
                factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onChanged",
                        "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment\$observeViewModel\$\$inlined\$let\$lambda\$8",
                        "com.melvovan.mobile.prepay.cart.model.Cart", "cart", "", "void"), 601)
            }

        /**
         * The body takes a non-null Cart, so the closure's cast needs onChanged to have received a
         * non-null value.
         */
        @JvmStatic
        @Throws(Throwable::class)
        internal fun onChanged_aroundBody0(o: ObserveViewModelLambda8<*>, cart: Cart, point: JoinPoint) {
            // Finishes when the inner cart is null, its product list is null, or the list is
            // empty. For example, a cart whose prodList holds one item goes to getOrderReview
            // instead.
            if (cart.cart?.prodList.isNullOrEmpty()) {
                o.fragment.finishActivity()
            } else {
                o.fragment.getOrderReview()
            }
        }
    }
}
