/*
 * Runs onCreateView's around-body with the fragment, inflater, container, saved Bundle and
 * JoinPoint from state slots 0 to 4. run returns the body's result.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure49`(data: Array<Any?>) :
    AroundClosure(data) {

    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // The returned value is the body's result, handed back through run as Any?. Container and
        // Bundle may be null.
        return OrderDetailFragmentKT.`onCreateView_aroundBody48`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as LayoutInflater?),
            (state[2] as ViewGroup?),
            (state[3] as Bundle?),
            (state[4] as JoinPoint?)
        )
    }
}
