/*
 * Resumes the intercepted call from the stored state array: slot 0 is the fragment, slot 1 a
 * nullable LinearLayout, slot 2 a nullable Address and slot 3 the JoinPoint.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.widget.LinearLayout
import com.melvovan.mobile.core.models.legacy.checkout.Address
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReceiptFragment$AjcClosure199`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        OrderReceiptFragment.updateAddressView_aroundBody198(state[0] as OrderReceiptFragment, state[1] as LinearLayout?, state[2] as Address?, state[3] as JoinPoint)
        // The body's outcome is not passed back, so the advice always receives null here.
        return null
    }
}
