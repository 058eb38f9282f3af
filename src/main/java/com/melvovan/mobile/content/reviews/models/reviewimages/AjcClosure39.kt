/*
 * Lets AspectJ around advice resume the ImagesItem.hashCode body, returning its int result boxed
 * as an object.
 */
package com.melvovan.mobile.content.reviews.models.reviewimages

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ImagesItem$AjcClosure39` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    public override fun run(args: Array<Any?>): Any? {
        // Conversions.intObject boxes the int, because run can only return Any?.
        return Conversions.intObject(ImagesItem.hashCode_aroundBody38(state[0] as ImagesItem, state[1] as JoinPoint?))
    }
}
