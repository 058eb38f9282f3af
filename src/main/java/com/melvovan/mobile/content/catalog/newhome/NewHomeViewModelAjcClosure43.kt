/*
 * Resumes observe_aroundBody42 with the view model, a SectionViewModel of any type argument and
 * the join point in state slots 0 to 2, returning null after the call.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.mobile.content.catalog.newhome.sections.SectionViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure43`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val viewModel = this.state[0] as NewHomeViewModel
        val vm = this.state[1] as SectionViewModel<*>
        val thisJoinPoint = this.state[2] as JoinPoint
        NewHomeViewModel.observe_aroundBody42(viewModel, vm, thisJoinPoint)
        return null
    }
}
