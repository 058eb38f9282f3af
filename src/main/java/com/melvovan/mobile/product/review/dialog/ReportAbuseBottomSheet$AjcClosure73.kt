/*
 * Resumes the wrapped updateTilColor body for AspectJ around advice, forwarding a Context, a
 * TextInputLayout and a Status value, then returns null.
 */
package com.melvovan.mobile.product.review.dialog

import android.content.Context
import com.google.android.material.textfield.TextInputLayout
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure73`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // The five slots come in a fixed order: sheet, Context, TextInputLayout, Status, join
        // point. Reordering the caller's array breaks these casts.
        ReportAbuseBottomSheet.updateTilColor_aroundBody72((state[0]) as ReportAbuseBottomSheet?, (state[1]) as Context?, (state[2]) as TextInputLayout?, (state[3]) as ReportAbuseBottomSheet.Status?, (state[4]) as JoinPoint?)
        return null
    }
}
