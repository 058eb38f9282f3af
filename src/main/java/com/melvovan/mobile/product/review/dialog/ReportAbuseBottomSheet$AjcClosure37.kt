/*
 * Lets AspectJ around advice proceed into `getBinding$annotations_aroundBody36`, passing state[0]
 * as the JoinPoint.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure37`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        ReportAbuseBottomSheet.`getBinding$annotations_aroundBody36`(state[0] as JoinPoint?)
        // The body returns nothing, so the advice gets null.
        return null
    }
}
