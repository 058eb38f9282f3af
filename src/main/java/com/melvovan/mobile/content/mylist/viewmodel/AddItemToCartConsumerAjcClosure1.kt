/*
 * Lets the crash-handling aspect reach the add-to-cart success body: run casts the stored state
 * back to consumer, cart and join point, in that order, and calls accept_aroundBody0.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.prepay.cart.model.Cart

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AddItemToCartConsumerAjcClosure1(state: Array<Any>) : AroundClosure(state) {

    public override fun run(args: Array<Any?>?): Any? {
        val state = getState()
        AddItemToCartConsumer.accept_aroundBody0(
            state[0] as AddItemToCartConsumer<*>, 
            state[1] as Cart, 
            state[2] as JoinPoint
        )
        // The body returns nothing, so run always yields null.
        return null
    }
}
