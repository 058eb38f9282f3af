/*
 * Runs FetchInAppMessageErrorHandler.getOwner's body: it reads the handler and join point from the
 * two-slot state and returns getOwner_aroundBody2's KClass to the aspect.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FetchInAppMessageErrorHandlerAjcClosure3(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val handler =
                state[0]
        val point = state[1] as JoinPoint
        val owner = FetchInAppMessageErrorHandler.getOwner_aroundBody2((handler as FetchInAppMessageErrorHandler),
                point)
        return owner
    }
}
