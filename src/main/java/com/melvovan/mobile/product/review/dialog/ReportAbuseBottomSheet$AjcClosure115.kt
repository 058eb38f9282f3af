/*
 * Lets AspectJ around advice proceed into `access$updateTilColor_aroundBody114`, with the sheet,
 * Context, TextInputLayout, Status and JoinPoint read from state slots 0 to 4.
 */
package com.melvovan.mobile.product.review.dialog

import android.content.Context
import com.google.android.material.textfield.TextInputLayout
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure115`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        ReportAbuseBottomSheet.`access$updateTilColor_aroundBody114`(
            state[0] as ReportAbuseBottomSheet?,
            state[1] as Context?,
            state[2] as TextInputLayout?,
            state[3] as ReportAbuseBottomSheet.Status?,
            state[4] as JoinPoint?,
        )
        // The body returns nothing, so the advice gets null.
        return null
    }
}
