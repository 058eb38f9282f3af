/*
 * Runs onActivityResult's around-body with the fragment, two Int values, an Intent and the
 * JoinPoint, taken from state slots 0 to 4.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderDetailFragmentKT$AjcClosure63`(data: Array<Any?>) :
    AroundClosure(data) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // Slots 1 and 2 are unboxed to Int. The Intent at slot 3 may be null.
        OrderDetailFragmentKT.`onActivityResult_aroundBody62`(
            (state[0] as OrderDetailFragmentKT?),
            Conversions.intValue(state[1]),
            Conversions.intValue(state[2]),
            (state[3] as Intent?),
            (state[4] as JoinPoint?)
        )
        return null
    }
}
