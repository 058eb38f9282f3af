/*
 * Lets AspectJ around advice proceed into `onCreateView_aroundBody50` and returns its result. It
 * reads the sheet, inflater, container, saved Bundle and JoinPoint from state slots 0 to 4, not
 * from args.
 */
package com.melvovan.mobile.product.review.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure51`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        return ReportAbuseBottomSheet.onCreateView_aroundBody50(
            state[0] as ReportAbuseBottomSheet?,
            state[1] as LayoutInflater?,
            state[2] as ViewGroup?,
            state[3] as Bundle?,
            state[4] as JoinPoint?,
        )
    }
}
