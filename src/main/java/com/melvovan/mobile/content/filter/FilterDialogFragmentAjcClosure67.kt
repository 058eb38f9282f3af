/*
 * Around closure for the onSwitchItemClicked accessor; run forwards the fragment, the SwitchItem
 * and the JoinPoint from state, returning null.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure67` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.`access$onSwitchItemClicked_aroundBody66`(
            state[0] as FilterDialogFragment,
            state[1] as SwitchItem,
            state[2] as JoinPoint
        )
        return null
    }
}
