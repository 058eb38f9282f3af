/*
 * Lets AspectJ around advice proceed to the card name TextView setter body. run ignores its args
 * and takes the fragment, the view and the join point from state slots 0 to 2.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure51`(os: Array<Any>) : AroundClosure(os) {

    public override fun run(args: Array<Any>): Any? {
        var fragment: OrderReceiptFragment? = state[0] as OrderReceiptFragment?
        var textview: TextView? = state[1] as TextView?
        OrderReceiptFragment.setMPaymentMethodCardNameTextView_aroundBody50(fragment,
                textview, ((state[2] as JoinPoint?)))
        // The setter body yields nothing, so null goes back to the advice.
        return null
    }
}
