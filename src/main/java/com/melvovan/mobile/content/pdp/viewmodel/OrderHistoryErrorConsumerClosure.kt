/*
 * Unpacks the array built by OrderHistoryErrorConsumer.accept (consumer, throwable, join point),
 * runs accept_aroundBody0 and returns null.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$getOrderHistory$2$AjcClosure1`(arg: Array<out Any>) : AroundClosure(arg) {

    public override fun run(args: Array<out Any>): Any? {
        val state = this.state
        OrderHistoryErrorConsumer.accept_aroundBody0(state[0] as OrderHistoryErrorConsumer, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
