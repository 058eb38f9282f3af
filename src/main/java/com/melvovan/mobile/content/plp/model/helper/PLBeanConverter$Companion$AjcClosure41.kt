package com.melvovan.mobile.content.plp.model.helper

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PLBeanConverter$Companion$AjcClosure41`(args: Array<Any?>?) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        // State indices map receiver, model, list and join point in declaration order; the wrapped
        // call returns nothing, so run yields null.
        PLBeanConverter.Companion.`updateSortFilterModel_aroundBody40`(
            this.state[0] as PLBeanConverter.Companion?,
            this.state[1] as SortFilterModelInterface?,
            // the element type is erased in the closure state; a read-only List<Nothing> fits any List<T> parameter
            this.state[2] as List<Nothing>?,
            this.state[3] as JoinPoint?
        )
        // The advised body returns Unit, so null is the only result passed back to the around
        // advice.
        return null
    }
}
