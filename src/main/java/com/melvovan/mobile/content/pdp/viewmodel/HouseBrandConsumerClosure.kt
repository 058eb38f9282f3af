/*
 * Casts slot 0 of the state array to HouseBrandConsumer, slot 1 to HouseBrand and slot 2 to
 * JoinPoint, matching the order HouseBrandConsumer.accept uses. It then calls accept_aroundBody0
 * and returns null.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.data.HouseBrand

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductDetailViewModel$getHouseBrand$1$AjcClosure1`(arg: Array<out Any>) : AroundClosure(arg) {

    public override fun run(args: Array<out Any>): Any? {
        val state = this.state
        HouseBrandConsumer.accept_aroundBody0(state[0] as HouseBrandConsumer, state[1] as HouseBrand, state[2] as JoinPoint)
        return null
    }
}
