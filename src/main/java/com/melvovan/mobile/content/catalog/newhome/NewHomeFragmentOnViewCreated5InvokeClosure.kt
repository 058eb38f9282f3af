/*
 * Unpacks receiver, error and join point in the order invoke stored them, calls invokeAroundBody
 * and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NewHomeFragmentOnViewCreated5InvokeClosure(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        NewHomeFragmentOnViewCreated5.invokeAroundBody(state[0] as NewHomeFragmentOnViewCreated5, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
