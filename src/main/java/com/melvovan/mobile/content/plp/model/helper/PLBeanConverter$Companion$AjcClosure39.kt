/*
 * Lets an AspectJ around advice proceed into the Companion's convertPLRequestToSortFilterModel
 * body, which is given a ProductListRequest and a SortFilterModelInterface from the closure state.
 */
package com.melvovan.mobile.content.plp.model.helper

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface
import com.melvovan.mobile.content.plp.model.ProductListRequest
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PLBeanConverter$Companion$AjcClosure39`(args: Array<Any?>?) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        // The entries are read as receiver, request, model, JoinPoint; a non-null entry of another
        // type at any slot throws ClassCastException before the body runs.
        PLBeanConverter.Companion.`convertPLRequestToSortFilterModel_aroundBody38`(
            this.state[0] as PLBeanConverter.Companion?,
            this.state[1] as ProductListRequest?,
            this.state[2] as SortFilterModelInterface?,
            this.state[3] as JoinPoint?
        )
        // Nothing from the body is returned, so the advice always gets null back whenever this
        // call returns normally.
        return null
    }
}
