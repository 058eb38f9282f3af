/*
 * An AspectJ around closure calling equals_aroundBody36 with the Status in slot 0, the other
 * object from slot 1 uncast, and the JoinPoint from slot 2.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `Status$AjcClosure37`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        return Conversions.booleanObject(Status.equals_aroundBody36(this.state[0] as Status, this.state[1], this.state[2] as JoinPoint));
    }
}
