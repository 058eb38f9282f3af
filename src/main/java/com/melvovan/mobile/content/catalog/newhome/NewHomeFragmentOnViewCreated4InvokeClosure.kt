/*
 * Unpacks the three-slot state built by NewHomeFragmentOnViewCreated4.invoke, in receiver,
 * nullable model, join point order. It calls invokeAroundBody with those values and returns null,
 * since the target returns nothing.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.mobile.content.catalog.newhome.model.CustomerLocalesAndCountryCodeModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NewHomeFragmentOnViewCreated4InvokeClosure(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        NewHomeFragmentOnViewCreated4.invokeAroundBody(state[0] as NewHomeFragmentOnViewCreated4, state[1] as CustomerLocalesAndCountryCodeModel?, state[2] as JoinPoint)
        return null
    }
}
