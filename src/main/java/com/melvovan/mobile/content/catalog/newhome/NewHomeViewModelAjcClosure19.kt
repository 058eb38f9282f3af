/*
 * Resumes setIntentDisposable_aroundBody18 with the view model, the CompositeDisposable to store
 * and the join point in state slots 0 to 2; run ignores its own argument and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import io.reactivex.disposables.CompositeDisposable
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `NewHomeViewModel$AjcClosure19`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val viewModel = this.state[0] as NewHomeViewModel
        val value = this.state[1] as CompositeDisposable
        val thisJoinPoint = this.state[2] as JoinPoint
        NewHomeViewModel.setIntentDisposable_aroundBody18(viewModel, value, thisJoinPoint)
        return null
    }
}
