/*
 * Lets around advice proceed into getBrandsOfTheWeek_aroundBody44 with the view model at state[0]
 * and the JoinPoint at state[1]. run always returns null.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListViewModel$AjcClosure45`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductListViewModel.getBrandsOfTheWeek_aroundBody44(state[0] as ProductListViewModel?, state[1] as JoinPoint?)
        return null
    }
}
