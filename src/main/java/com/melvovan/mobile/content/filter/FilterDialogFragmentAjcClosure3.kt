/*
 * Around closure for getPresenter; run unpacks the fragment and JoinPoint from state and returns
 * the body's result, which becomes the value of proceed.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure3` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        return FilterDialogFragment.getPresenter_aroundBody2(
            state[0] as FilterDialogFragment,
            state[1] as JoinPoint
        )
    }
}
