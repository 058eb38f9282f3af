/*
 * Lets an around advice resume `access$getSelectedLanguageCode`: run calls the static body with
 * slots 0 and 1 of state.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
class `RegionalFragment$AjcClosure87`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = state
        val temp = RegionalFragment.`access$getSelectedLanguageCode_aroundBody86`(
            state[0] as RegionalFragment,
            state[1] as JoinPoint
        )
        // The result passes back to the advice unchanged.
        return temp
    }
}
