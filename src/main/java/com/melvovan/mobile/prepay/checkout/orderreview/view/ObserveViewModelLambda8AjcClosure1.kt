/*
 * Around closure for ObserveViewModel Lambda8 that unpacks the observer, the cart and the join
 * point from state and runs the static body.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.prepay.cart.model.Cart
import org.aspectj.runtime.internal.AroundClosure

open class ObserveViewModelLambda8AjcClosure1(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(`args`: Array<Any>): Any? {
        // state[1] is cast to a non-null Cart, matching the body's parameter type.
        ObserveViewModelLambda8.onChanged_aroundBody0(state[0] as ObserveViewModelLambda8<Any?>, state[1] as Cart, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
