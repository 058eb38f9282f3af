/*
 * Resumes the wrapped onCreateDialog$lambda$2 body for AspectJ around advice. That body takes a
 * BottomSheetDialog, the sheet and a DialogInterface, and run returns null.
 */
package com.melvovan.mobile.product.review.dialog

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure85`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // Unlike most of these closures, slot 0 here is the BottomSheetDialog and the sheet sits
        // in slot 1, followed by the DialogInterface and the join point.
        ReportAbuseBottomSheet.`onCreateDialog$lambda$2_aroundBody84`((state[0]) as BottomSheetDialog?, (state[1]) as ReportAbuseBottomSheet?, (state[2]) as DialogInterface?, (state[3]) as JoinPoint?)
        return null
    }
}
