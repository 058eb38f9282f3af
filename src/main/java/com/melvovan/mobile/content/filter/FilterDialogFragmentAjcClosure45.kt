/*
 * Around closure for onSwitchItemClicked; run forwards the fragment, the SwitchItem and the
 * JoinPoint from state, then returns null.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure45` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.onSwitchItemClicked_aroundBody44(
            state[0] as FilterDialogFragment,
            state[1] as SwitchItem,
            state[2] as JoinPoint
        )
        return null
    }
}
