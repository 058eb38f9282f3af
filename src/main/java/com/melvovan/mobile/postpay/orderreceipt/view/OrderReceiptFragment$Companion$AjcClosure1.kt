/*
 * Proceeds into the companion's newInstance body for AspectJ around advice. The companion object,
 * the Intent and the join point come from state slots 0, 1 and 2, and the created result is
 * returned.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$Companion$AjcClosure1`(os: Array<Any>) : AroundClosure(os) {

    public override fun run(args: Array<Any>): Any? {
        var companion: OrderReceiptFragment.Companion? = state[0] as OrderReceiptFragment.Companion?
        var intent: Intent? = state[1] as Intent?
        return OrderReceiptFragment.Companion.newInstance_aroundBody0(companion, intent,
                ((state[2] as JoinPoint?)))
    }
}
