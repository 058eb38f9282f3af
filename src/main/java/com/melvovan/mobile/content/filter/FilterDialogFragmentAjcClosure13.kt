/*
 * Around closure for onCreateDialog; run unpacks the fragment, the nullable saved Bundle and the
 * JoinPoint from state and returns the body's result to the advice.
 */
package com.melvovan.mobile.content.filter

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure13` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        return FilterDialogFragment.onCreateDialog_aroundBody12(
            state[0] as FilterDialogFragment,
            state[1] as Bundle?,
            state[2] as JoinPoint
        )
    }
}
