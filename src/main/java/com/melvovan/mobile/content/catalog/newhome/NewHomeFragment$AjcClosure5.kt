/*
 * Closure whose run reads the inherited state field directly, passes state[0] as the join point to
 * adapter$annotations_aroundBody4, and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeFragment$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        NewHomeFragment.`adapter$annotations_aroundBody4`(state[0] as JoinPoint)
        return null
    }
}
