/*
 * An AspectJ around closure whose run rebuilds the arguments of Status.copy$default_aroundBody30
 * from its state array and returns that call's result as it is.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `Status$AjcClosure31`(args: Array<Any>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any>): Any? {
        // Slot 0 is the Status, slots 1 to 7 are unboxed to Boolean, slot 8 to Int, slot 9 passes
        // through uncast, and slot 10 must be the JoinPoint.
        return Status.`copy$default_aroundBody30`(this.state[0] as Status, Conversions.booleanValue(this.state[1]), Conversions.booleanValue(this.state[2]), Conversions.booleanValue(this.state[3]), Conversions.booleanValue(this.state[4]), Conversions.booleanValue(this.state[5]), Conversions.booleanValue(this.state[6]), Conversions.booleanValue(this.state[7]), Conversions.intValue(this.state[8]), this.state[9], this.state[10] as JoinPoint);
    }
}
