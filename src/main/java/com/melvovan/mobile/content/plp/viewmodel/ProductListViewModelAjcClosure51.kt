/*
 * Lets around advice proceed into getRecommendations_aroundBody50 with the view model at state[0]
 * and the JoinPoint at state[1]. run returns null afterwards.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListViewModel$AjcClosure51`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductListViewModel.getRecommendations_aroundBody50(state[0] as ProductListViewModel?, state[1] as JoinPoint?)
        return null
    }
}
