/*
 * Reads receiver then join point from the stored state and returns the owner class produced by
 * getOwnerAroundBody; the run argument goes unused.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NewHomeFragmentOnViewCreated4OwnerClosure(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        return NewHomeFragmentOnViewCreated4.getOwnerAroundBody(state[0] as NewHomeFragmentOnViewCreated4, state[1] as JoinPoint)
    }
}
