/*
 * Resumes onCreate_aroundBody26 with the view model, the LifecycleOwner argument and the join
 * point in state slots 0 to 2; nothing comes back from the body, so run returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import androidx.lifecycle.LifecycleOwner
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure27`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val viewModel = this.state[0] as NewHomeViewModel
        val owner = this.state[1] as LifecycleOwner
        val thisJoinPoint = this.state[2] as JoinPoint
        NewHomeViewModel.onCreate_aroundBody26(viewModel, owner, thisJoinPoint)
        return null
    }
}
