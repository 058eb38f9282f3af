/*
 * Runs FetchInAppMessageErrorHandler.invoke's body when CrashHandleAspect invokes it, unpacking
 * handler, error and join point from the three-slot state by position.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FetchInAppMessageErrorHandlerAjcClosure1(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val handler =
                state[0]
        // A null error fails this non-null cast, so the view model is only called with an actual
        // Throwable.
        val error = state[1] as Throwable
        val point = state[2] as JoinPoint
        FetchInAppMessageErrorHandler.invoke_aroundBody0((handler as FetchInAppMessageErrorHandler),
                error, point)
        return null
    }
}
