/*
 * Lets around advice proceed into getPageSize_aroundBody20. run ignores its os argument and uses
 * the state array given at construction: receiver first, JoinPoint second.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListViewModel$AjcClosure21`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        return ProductListViewModel.getPageSize_aroundBody20(state[0] as ProductListViewModel?, state[1] as JoinPoint?)
    }
}
