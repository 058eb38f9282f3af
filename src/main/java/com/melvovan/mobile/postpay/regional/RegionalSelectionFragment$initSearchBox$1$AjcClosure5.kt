/*
 * Carries one onTextChanged call into the crash-handling aspect. The three ints were boxed with
 * Conversions.intObject when packed. run unboxes them with Conversions.intValue in start, before,
 * count order before calling onTextChanged_aroundBody4.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("PropertyName", "unused", "FunctionName", "ClassName")
open class `RegionalSelectionFragment$initSearchBox$1$AjcClosure5`: AroundClosure {

    constructor (args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        `RegionalSelectionFragment$initSearchBox$1`.onTextChanged_aroundBody4(state[0] as `RegionalSelectionFragment$initSearchBox$1`, state[1] as CharSequence?, Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), state[5] as JoinPoint)
        return null
    }
}
