/*
 * Lets AspectJ around advice proceed into `getBinding$annotations_aroundBody38` with the JoinPoint
 * from state[0].
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure39`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        ReportAbuseBottomSheet.`getBinding$annotations_aroundBody38`(state[0] as JoinPoint?)
        // The body returns nothing, so the advice gets null.
        return null
    }
}
