/*
 * Lets AspectJ around advice resume the ImagesItem.equals body, returning its boolean result boxed
 * as an object.
 */
package com.melvovan.mobile.content.reviews.models.reviewimages

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ImagesItem$AjcClosure41` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    public override fun run(args: Array<Any?>): Any? {
        return Conversions.booleanObject(
            ImagesItem.equals_aroundBody40(state[0] as ImagesItem, state[1], state[2] as JoinPoint?)
        )
    }
}
