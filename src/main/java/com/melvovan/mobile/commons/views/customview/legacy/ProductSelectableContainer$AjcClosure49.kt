/*
 * Proceeds into access$getTAG$cp_aroundBody48, which takes no container: the state array holds
 * only the join point, in slot 0.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductSelectableContainer$AjcClosure49`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        return ProductSelectableContainer.`access$getTAG$cp_aroundBody48`(state[0] as JoinPoint?)
    }
}
