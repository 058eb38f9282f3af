/*
 * Around closure for onCreate; run passes the fragment, the possibly null saved Bundle and the
 * JoinPoint from state, then hands null back to the advice.
 */
package com.melvovan.mobile.content.filter

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure15` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.onCreate_aroundBody14(
            state[0] as FilterDialogFragment,
            state[1] as Bundle?,
            state[2] as JoinPoint
        )
        return null
    }
}
