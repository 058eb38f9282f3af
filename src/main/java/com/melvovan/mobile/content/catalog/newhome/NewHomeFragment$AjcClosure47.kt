/*
 * Closure whose run passes the fragment, a non-null SectionType and the join point, from state
 * indices 0 to 2, to getSectionByType$com_melvovan_app_aroundBody46 and returns its result.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeFragment$AjcClosure47`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return NewHomeFragment.`getSectionByType$com_melvovan_app_aroundBody46`(
            state[0] as NewHomeFragment,
            state[1] as SectionType,
            state[2] as JoinPoint
        )
    }
}
