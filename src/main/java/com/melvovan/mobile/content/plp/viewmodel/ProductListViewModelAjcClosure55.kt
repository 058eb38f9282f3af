/*
 * Lets around advice proceed into getDealsBannerInfo_aroundBody54. It passes the view model, two
 * Strings from state[1] and state[2], and the JoinPoint at state[3], then returns null.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListViewModel$AjcClosure55`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductListViewModel.getDealsBannerInfo_aroundBody54(state[0] as ProductListViewModel?, state[1] as String?, state[2] as String?, state[3] as JoinPoint?)
        return null
    }
}
