/*
 * Runs CopyClickListener.invokeBody from a two-slot state array, listener first and then join
 * point, ignoring args and returning null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CopyClickClosure1(inline: Array<Any?>) : AroundClosure(inline) {

     override fun run(args: Array<Any?>): Any? {
        CopyClickListener.invokeBody(state[0] as CopyClickListener, state[1] as JoinPoint)
        return null
    }
}
