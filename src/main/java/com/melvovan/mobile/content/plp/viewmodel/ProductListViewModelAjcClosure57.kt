/*
 * Lets around advice proceed into getCategoryBannerInfo_aroundBody56. It passes the view model,
 * three Strings from state[1] through state[3], and the JoinPoint at state[4], then returns null.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListViewModel$AjcClosure57`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductListViewModel.getCategoryBannerInfo_aroundBody56(state[0] as ProductListViewModel?, state[1] as String?, state[2] as String?, state[3] as String?, state[4] as JoinPoint?)
        return null
    }
}
