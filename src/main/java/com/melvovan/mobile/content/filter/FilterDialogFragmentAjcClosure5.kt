/*
 * Around closure for setPresenter; run forwards the fragment, the FilterDialogFragmentPresenter
 * and the JoinPoint from state, then returns null.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure5` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.setPresenter_aroundBody4(
            state[0] as FilterDialogFragment,
            state[1] as FilterDialogFragmentPresenter,
            state[2] as JoinPoint
        )
        return null
    }
}
