/*
 * Lets AspectJ around advice proceed into onCreateDialog$lambda$2_aroundBody86 with the stored
 * dialog, sheet and DialogInterface, returning null.
 */
package com.melvovan.mobile.product.review.dialog

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure87`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // The BottomSheetDialog comes first and the sheet second, so swapping them in the caller's
        // array throws ClassCastException.
        ReportAbuseBottomSheet.`onCreateDialog$lambda$2_aroundBody86`((state[0]) as BottomSheetDialog?, (state[1]) as ReportAbuseBottomSheet?, (state[2]) as DialogInterface?, (state[3]) as JoinPoint?)
        return null
    }
}
