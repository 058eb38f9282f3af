/*
 * Lets AspectJ around advice proceed into `access$updateTilColor_aroundBody112`. It unpacks five
 * state slots in this order: the sheet, the Context, the TextInputLayout, the Status and the
 * JoinPoint.
 */
package com.melvovan.mobile.product.review.dialog

import android.content.Context
import com.google.android.material.textfield.TextInputLayout
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure113`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        ReportAbuseBottomSheet.`access$updateTilColor_aroundBody112`(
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
