/*
 * Lets an around advice proceed into the body of changeVisibilityOfSection: run casts slot 1 to
 * the UpdateVisibilityIntent to apply, calls the body with the view model and join point, then
 * returns null because the body has no result.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.mobile.content.catalog.newhome.intent.UpdateVisibilityIntent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure79`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        NewHomeViewModel.changeVisibilityOfSection_aroundBody78(state[0] as NewHomeViewModel, state[1] as UpdateVisibilityIntent, state[2] as JoinPoint)
        return null
    }
}
