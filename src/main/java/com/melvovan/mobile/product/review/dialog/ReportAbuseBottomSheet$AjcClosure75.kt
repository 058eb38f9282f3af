/*
 * Lets AspectJ around advice proceed into updateTilColor_aroundBody74 with the captured Context,
 * layout and Status, returning null afterwards.
 */
package com.melvovan.mobile.product.review.dialog

import android.content.Context
import com.google.android.material.textfield.TextInputLayout
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure75`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // A Status of null passes the nullable cast, but a value of the wrong type in any slot
        // throws ClassCastException.
        ReportAbuseBottomSheet.updateTilColor_aroundBody74((state[0]) as ReportAbuseBottomSheet?, (state[1]) as Context?, (state[2]) as TextInputLayout?, (state[3]) as ReportAbuseBottomSheet.Status?, (state[4]) as JoinPoint?)
        return null
    }
}
