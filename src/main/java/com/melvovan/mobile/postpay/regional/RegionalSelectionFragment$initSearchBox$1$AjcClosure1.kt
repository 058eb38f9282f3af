/*
 * Carries one afterTextChanged call into the crash-handling aspect. run casts the state back to
 * the watcher, a possibly null Editable and the join point, calls afterTextChanged_aroundBody0 and
 * returns null.
 */
package com.melvovan.mobile.postpay.regional

import android.text.Editable
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("PropertyName", "unused", "FunctionName", "ClassName")
open class `RegionalSelectionFragment$initSearchBox$1$AjcClosure1`: AroundClosure {

    constructor (args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        `RegionalSelectionFragment$initSearchBox$1`.afterTextChanged_aroundBody0(state[0] as `RegionalSelectionFragment$initSearchBox$1`, state[1] as Editable?, state[2] as JoinPoint)
        return null
    }
}
