/*
 * An AspectJ around closure whose run rebuilds the arguments of Status.copy_aroundBody28 from its
 * state array and returns the resulting object unchanged.
 */
package com.melvovan.mobile.content.wishlist.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `Status$AjcClosure29`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        // Slot 0 is the Status, slots 1 to 7 are unboxed to Boolean in order, and slot 8 is the
        // JoinPoint, so the array must keep exactly this layout.
        return Status.copy_aroundBody28(this.state[0] as Status, Conversions.booleanValue(this.state[1]), Conversions.booleanValue(this.state[2]), Conversions.booleanValue(this.state[3]), Conversions.booleanValue(this.state[4]), Conversions.booleanValue(this.state[5]), Conversions.booleanValue(this.state[6]), Conversions.booleanValue(this.state[7]), this.state[8] as JoinPoint);
    }
}
