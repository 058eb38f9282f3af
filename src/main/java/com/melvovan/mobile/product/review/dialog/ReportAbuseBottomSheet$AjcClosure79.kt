/*
 * Lets AspectJ around advice proceed into setDefaultColor_aroundBody78, passing the layout and an
 * Int, then returns null.
 */
package com.melvovan.mobile.product.review.dialog

import com.google.android.material.textfield.TextInputLayout
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ReportAbuseBottomSheet$AjcClosure79`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // The Int in slot 2 is stored boxed in the Any? array, so it is unboxed here rather than
        // cast.
        ReportAbuseBottomSheet.setDefaultColor_aroundBody78((state[0]) as ReportAbuseBottomSheet?, (state[1]) as TextInputLayout?, Conversions.intValue(state[2]), (state[3]) as JoinPoint?)
        return null
    }
}
