/*
 * Resumes the wrapped onActivityResult body for AspectJ around advice. It uses state slots 0 to 4
 * (fragment, two boxed codes, nullable Intent, JoinPoint) and returns null.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.content.Intent

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReceiptFragment$AjcClosure183`(args: Array<Any>) : AroundClosure(args) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // Conversions.intValue turns the boxed numbers in slots 1 and 2 into the Int parameters
        // the body expects.
        OrderReceiptFragment.onActivityResult_aroundBody182(state[0] as OrderReceiptFragment, Conversions.intValue(state[1]), Conversions.intValue(state[2]), state[3] as Intent?, state[4] as JoinPoint)
        return null
    }
}
