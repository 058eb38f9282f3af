/*
 * Lets AspectJ around advice proceed into `access$onTextChange_aroundBody100`, using state[0] as
 * the sheet, state[1] as the text and state[2] as the JoinPoint.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure101`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        ReportAbuseBottomSheet.`access$onTextChange_aroundBody100`(
            state[0] as ReportAbuseBottomSheet?,
            state[1] as CharSequence?,
            state[2] as JoinPoint?,
        )
        // The body returns nothing, so the advice gets null.
        return null
    }
}
