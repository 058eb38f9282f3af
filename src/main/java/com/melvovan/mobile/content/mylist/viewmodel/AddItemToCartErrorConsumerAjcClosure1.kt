/*
 * Gives the crash-handling aspect a way into the add-to-cart error body: run casts state to
 * consumer, throwable and join point, calls accept_aroundBody0, returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AddItemToCartErrorConsumerAjcClosure1(state: Array<Any>) : AroundClosure(state) {

    public override fun run(args: Array<Any?>?): Any? {
        val state = getState()
        AddItemToCartErrorConsumer.accept_aroundBody0(
            state[0] as AddItemToCartErrorConsumer<*>, 
            state[1] as Throwable, 
            state[2] as JoinPoint
        )
        return null
    }
}
