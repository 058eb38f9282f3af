/*
 * Runs FetchInAppMessageErrorHandler.getSignature's body: it reads the handler and join point from
 * the two-slot state and returns getSignature_aroundBody6's descriptor string to the aspect.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FetchInAppMessageErrorHandlerAjcClosure7(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val handler =
                state[0]
        val point = state[1] as JoinPoint
        val signature = FetchInAppMessageErrorHandler.getSignature_aroundBody6((handler as FetchInAppMessageErrorHandler),
                point)
        return signature
    }
}
