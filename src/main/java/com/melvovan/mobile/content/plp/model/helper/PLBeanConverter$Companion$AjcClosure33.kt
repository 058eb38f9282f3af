/*
 * Lets an AspectJ around advice proceed into the Companion's convertFilters body, which takes a
 * SortFilterModelInterface and a PLFilters read from the closure state.
 */
package com.melvovan.mobile.content.plp.model.helper

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface
import com.melvovan.mobile.content.plp.model.filter.PLFilters
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PLBeanConverter$Companion$AjcClosure33`(args: Array<Any?>?) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        // The entries are read as receiver, sort/filter model, filters, JoinPoint; swapping their
        // order in state makes a non-null value fail its cast.
        PLBeanConverter.Companion.`convertFilters_aroundBody32`(
            this.state[0] as PLBeanConverter.Companion?,
            this.state[1] as SortFilterModelInterface?,
            this.state[2] as PLFilters?,
            this.state[3] as JoinPoint?
        )
        // The body's outcome is not passed back, so proceeding through this closure yields null to
        // the advice whenever the call returns normally.
        return null
    }
}
