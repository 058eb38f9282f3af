/*
 * Unpacks the array built by DiscountsErrorConsumer.accept, casting slot 0 to the consumer, slot 1
 * to the throwable and slot 2 to the join point, then runs accept_aroundBody0 and returns null.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$getDiscounts$2$AjcClosure1`(arg: Array<out Any>) : AroundClosure(arg) {

    public override fun run(args: Array<out Any>): Any? {
        val state = this.state
        DiscountsErrorConsumer.accept_aroundBody0(state[0] as DiscountsErrorConsumer, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
