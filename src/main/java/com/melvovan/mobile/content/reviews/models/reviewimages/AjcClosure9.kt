/*
 * Lets AspectJ around advice resume the ImagesItem.getAssetId body and returns that body's result
 * unchanged.
 */
package com.melvovan.mobile.content.reviews.models.reviewimages

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ImagesItem$AjcClosure9` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    public override fun run(args: Array<Any?>): Any? {
        // The join point at index 1 may be null, since its cast is nullable.
        return ImagesItem.getAssetId_aroundBody8(state[0] as ImagesItem, state[1] as JoinPoint?)
    }
}
