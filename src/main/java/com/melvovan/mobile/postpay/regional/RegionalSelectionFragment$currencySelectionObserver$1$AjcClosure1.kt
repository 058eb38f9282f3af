/*
 * Holds the arguments of one currencySelectionObserver onChanged call so the crash-handling aspect
 * can run it. run ignores its args parameter, reads the stored state and calls
 * onChanged_aroundBody0.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("PropertyName", "unused", "FunctionName", "ClassName")
open class `RegionalSelectionFragment$currencySelectionObserver$1$AjcClosure1`: AroundClosure {

    constructor (args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        // The slots follow the order onChanged packs them: observer first, then data, then join
        // point.
        `RegionalSelectionFragment$currencySelectionObserver$1`.onChanged_aroundBody0(state[0] as `RegionalSelectionFragment$currencySelectionObserver$1`<*>, state[1] as RegionalViewModel.RegionalSelectionsViewData?, state[2] as JoinPoint)
        return null
    }
}
