/*
 * Lets AspectJ around advice resume the ImagesItem.getPostedDate body and returns that body's
 * result as it is.
 */
package com.melvovan.mobile.content.reviews.models.reviewimages

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ImagesItem$AjcClosure15` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    public override fun run(args: Array<Any?>): Any? {
        // The join point at index 1 may be null, since its cast is nullable.
        return ImagesItem.getPostedDate_aroundBody14(state[0] as ImagesItem, state[1] as JoinPoint?)
    }
}
