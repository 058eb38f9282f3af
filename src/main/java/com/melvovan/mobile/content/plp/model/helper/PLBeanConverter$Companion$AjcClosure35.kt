/*
 * Lets an AspectJ around advice proceed into the Companion's convertSortFilterModel body for the
 * stored SortFilterModelInterface, and returns that body's result.
 */
package com.melvovan.mobile.content.plp.model.helper

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PLBeanConverter$Companion$AjcClosure35`(args: Array<Any?>?) : AroundClosure(args) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        // state holds the receiver at 0, the model at 1 and the JoinPoint at 2; run ignores its
        // own args.
        return PLBeanConverter.Companion.`convertSortFilterModel_aroundBody34`(this.state[0] as PLBeanConverter.Companion?, this.state[1] as SortFilterModelInterface?, this.state[2] as JoinPoint?)
    }
}
