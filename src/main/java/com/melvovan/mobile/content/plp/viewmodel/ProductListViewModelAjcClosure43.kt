/*
 * Lets around advice proceed into getProductSetsByName_aroundBody42 with the view model, the
 * String at state[1] and the JoinPoint at state[2]. run then returns null.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListViewModel$AjcClosure43`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductListViewModel.getProductSetsByName_aroundBody42(state[0] as ProductListViewModel?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
