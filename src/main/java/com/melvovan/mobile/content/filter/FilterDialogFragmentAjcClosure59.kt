/*
 * Around closure for the apply accessor; run passes the fragment and the JoinPoint from state,
 * then returns null.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure59` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.`access$apply_aroundBody58`(
            state[0] as FilterDialogFragment,
            state[1] as JoinPoint
        )
        return null
    }
}
