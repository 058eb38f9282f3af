/*
 * An AspectJ around closure that calls hashCode_aroundBody34 with the Status and JoinPoint from
 * state slots 0 and 1, boxing the Int result through intObject.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `Status$AjcClosure35`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        return Conversions.intObject(Status.hashCode_aroundBody34(this.state[0] as Status, this.state[1] as JoinPoint));
    }
}
