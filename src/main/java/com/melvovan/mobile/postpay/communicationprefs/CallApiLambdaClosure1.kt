package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Runs the body of the callApi success lambda; slot 0 holds that lambda instance.
 */
class CallApiLambdaClosure1(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        CallApiLambda.invokeBody(state[0] as CallApiLambda, state[1] as JoinPoint)
        // The lambda returns Unit, so run yields null.
        return null
    }
}
