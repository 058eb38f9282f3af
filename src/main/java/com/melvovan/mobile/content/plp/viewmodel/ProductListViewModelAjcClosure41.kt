/*
 * Lets around advice proceed into initRequest_aroundBody40, passing the view model, the
 * ProductListRequest at state[1] and the JoinPoint at state[2]. run returns null, as the body
 * yields nothing.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.content.plp.model.ProductListRequest
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductListViewModel$AjcClosure41`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        ProductListViewModel.initRequest_aroundBody40(state[0] as ProductListViewModel?, state[1] as ProductListRequest?, state[2] as JoinPoint?)
        return null
    }
}
