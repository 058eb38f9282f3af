/*
 * An AspectJ around closure whose run takes the Status from state slot 0 and the JoinPoint from
 * slot 1, calls component2_aroundBody16, and boxes its Boolean result.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `Status$AjcClosure17`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        return Conversions.booleanObject(Status.component2_aroundBody16(this.state[0] as Status, this.state[1] as JoinPoint));
    }
}
