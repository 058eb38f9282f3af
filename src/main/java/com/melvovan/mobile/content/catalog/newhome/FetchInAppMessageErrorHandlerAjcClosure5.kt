/*
 * Runs FetchInAppMessageErrorHandler's name getter: it reads the handler and join point from the
 * two-slot state and returns the name from getName_aroundBody4 to the aspect.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FetchInAppMessageErrorHandlerAjcClosure5(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val handler =
                state[0]
        val point = state[1] as JoinPoint
        val name = FetchInAppMessageErrorHandler.getName_aroundBody4((handler as FetchInAppMessageErrorHandler),
                point)
        return name
    }
}
