/*
 * Casts slot 0 of the state to OrderHistoryConsumer, slot 1 to CustomerOrderHistory and slot 2 to
 * JoinPoint. This order must match what OrderHistoryConsumer.accept stores. It then runs
 * accept_aroundBody0 and returns null.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.CustomerOrderHistory

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$getOrderHistory$1$AjcClosure1`(arg: Array<out Any>) : AroundClosure(arg) {

    public override fun run(args: Array<out Any>): Any? {
        val state = this.state
        OrderHistoryConsumer.accept_aroundBody0(state[0] as OrderHistoryConsumer, state[1] as CustomerOrderHistory, state[2] as JoinPoint)
        return null
    }
}
