/*
 * Lets AspectJ around advice resume the ImagesItem.copy body with seven nullable field values
 * taken from state and returns the new item.
 */
package com.melvovan.mobile.content.reviews.models.reviewimages

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ImagesItem$AjcClosure33` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    public override fun run(args: Array<Any?>): Any? {
        // The slot order must match the copy body: Boolean, Int, String, Paths, String, String,
        // Int, and then the join point at index 8.
        return ImagesItem.copy_aroundBody32(
            state[0] as ImagesItem,
            state[1] as Boolean?,
            state[2] as Int?,
            state[3] as String?,
            state[4] as Paths?,
            state[5] as String?,
            state[6] as String?,
            state[7] as Int?,
            state[8] as JoinPoint?
        )
    }
}
