/*
 * Resumes subscribeVmByOrder_aroundBody38 with the view model, the SectionType array and the join
 * point in state slots 0 to 2; a slot out of order makes its cast throw, and run returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure39`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val viewModel = this.state[0] as NewHomeViewModel
        val types = this.state[1] as Array<SectionType>
        val thisJoinPoint = this.state[2] as JoinPoint
        NewHomeViewModel.subscribeVmByOrder_aroundBody38(viewModel, types, thisJoinPoint)
        return null
    }
}
