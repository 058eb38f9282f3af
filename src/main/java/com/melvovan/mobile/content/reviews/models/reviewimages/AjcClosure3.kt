/*
 * Lets AspectJ around advice resume the ImagesItem.setAdditionalProperty body, passing the item, a
 * key, a value and the join point from state.
 */
package com.melvovan.mobile.content.reviews.models.reviewimages

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ImagesItem$AjcClosure3` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    public override fun run(args: Array<Any?>): Any? {
        ImagesItem.setAdditionalProperty_aroundBody2(
            state[0] as ImagesItem,
            state[1] as String?,
            state[2],
            state[3] as JoinPoint?
        )
        // The setter body's result is not returned, so the advice gets null.
        return null
    }
}
