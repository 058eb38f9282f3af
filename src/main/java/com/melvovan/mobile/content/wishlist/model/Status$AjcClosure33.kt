/*
 * An AspectJ around closure that calls toString_aroundBody32 with the Status and JoinPoint from
 * state slots 0 and 1, returning the result without boxing.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `Status$AjcClosure33`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        return Status.toString_aroundBody32(this.state[0] as Status, this.state[1] as JoinPoint);
    }
}
