/*
 * Lets AspectJ around advice proceed into parseStars_aroundBody44. It passes the Double from slot
 * 0 and the JoinPoint from slot 1, and hands back the float it returns.
 */
package com.melvovan.mobile.product.storelanding.component

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductSauceFactoryKt$AjcClosure45`(_aroundClosureState: Array<Any?>) :
    AroundClosure(_aroundClosureState) {
    override fun run(_aroundClosureState: Array<Any?>): Any? {
        // Slot 0 may be null. Because run returns Any?, the primitive float result is boxed by
        // Conversions.floatObject.
        val d: Double? = this.state[0] as Double?
        return Conversions.floatObject(
            com.melvovan.mobile.product.storelanding.component.parseStars_aroundBody44(
                d,
                this.state[1] as JoinPoint?
            )
        )
    }
}
