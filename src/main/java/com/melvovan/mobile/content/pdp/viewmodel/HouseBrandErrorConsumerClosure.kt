/*
 * Unpacks the array that HouseBrandErrorConsumer.accept builds (consumer, throwable, join point,
 * in that order), calls accept_aroundBody0 and returns null.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$getHouseBrand$2$AjcClosure1`(arg: Array<out Any>) : AroundClosure(arg) {

    public override fun run(args: Array<out Any>): Any? {
        val state = this.state
        HouseBrandErrorConsumer.accept_aroundBody0(state[0] as HouseBrandErrorConsumer, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
