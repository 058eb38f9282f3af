/*
 * Closure whose run passes the fragment, an Array<SectionType?>, a nullable Map<String?, Int?> and
 * the join point to updateSectionsByVisibility_aroundBody44. The generic casts check only the
 * outer types, not the element types.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeFragment$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        NewHomeFragment.updateSectionsByVisibility_aroundBody44(
            state[0] as NewHomeFragment,
            state[1] as Array<SectionType?>,
            state[2] as Map<String?, Int?>?,
            state[3] as JoinPoint
        )
        return null
    }
}
