/*
 * An AspectJ around closure whose run takes the Status from state slot 0 and the JoinPoint from
 * slot 1, calls getCompared_aroundBody2, and boxes its Boolean result.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `Status$AjcClosure3`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        return Conversions.booleanObject(Status.getCompared_aroundBody2(this.state[0] as Status, this.state[1] as JoinPoint));
    }
}
