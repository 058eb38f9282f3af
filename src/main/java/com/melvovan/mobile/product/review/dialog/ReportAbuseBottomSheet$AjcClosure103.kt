/*
 * Lets AspectJ around advice proceed into `access$onTextChange_aroundBody102`. It reads the sheet,
 * the text and the JoinPoint from state slots 0, 1 and 2, and ignores args.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure103`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        ReportAbuseBottomSheet.`access$onTextChange_aroundBody102`(
            state[0] as ReportAbuseBottomSheet?,
            state[1] as CharSequence?,
            state[2] as JoinPoint?,
        )
        // The body returns nothing, so the advice gets null.
        return null
    }
}
