/*
 * Lets an around advice proceed into the body of checkLoadingStatus, passing the view model from
 * slot 0 and the join point from slot 1, then returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure89`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        NewHomeViewModel.checkLoadingStatus_aroundBody88(state[0] as NewHomeViewModel, state[1] as JoinPoint)
        return null
    }
}
