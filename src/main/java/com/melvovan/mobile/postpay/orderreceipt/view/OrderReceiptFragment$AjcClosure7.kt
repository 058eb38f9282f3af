/*
 * Proceeds into the confirmation email TextView setter body for AspectJ around advice. State slots
 * 0, 1 and 2 supply the fragment, the TextView to assign and the join point, and null is returned.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure7`(os: Array<Any>) : AroundClosure(os) {

    public override fun run(args: Array<Any>): Any? {
        var fragment: OrderReceiptFragment? = state[0] as OrderReceiptFragment?
        var textview: TextView? = state[1] as TextView?
        OrderReceiptFragment.setMConfirmationEmailTextView_aroundBody6(fragment, textview,
                ((state[2] as JoinPoint?)))
        return null
    }
}
