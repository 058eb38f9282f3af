/*
 * Lets around advice proceed into getAllBestSelling_aroundBody52 with the view model at state[0]
 * and the JoinPoint at state[1]. run returns null afterwards.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListViewModel$AjcClosure53`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductListViewModel.getAllBestSelling_aroundBody52(state[0] as ProductListViewModel?, state[1] as JoinPoint?)
        return null
    }
}
