/*
 * Closure whose run casts state slots 0 to 3 to the fragment, a non-null View, a nullable Bundle
 * and the join point. It calls onViewCreated_aroundBody26, discards any result and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeFragment$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        NewHomeFragment.onViewCreated_aroundBody26(
            state[0] as NewHomeFragment,
            state[1] as View,
            state[2] as Bundle?,
            state[3] as JoinPoint
        )
        return null
    }
}
