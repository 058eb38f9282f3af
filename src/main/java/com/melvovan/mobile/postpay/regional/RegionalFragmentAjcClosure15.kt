/*
 * Around-closure that passes the fragment in state[0], the nullable View in state[1] and the join
 * point in state[2] to the initView body, then returns null.
 */
package com.melvovan.mobile.postpay.regional

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalFragment$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        RegionalFragment.initView_aroundBody14(state[0] as RegionalFragment, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
