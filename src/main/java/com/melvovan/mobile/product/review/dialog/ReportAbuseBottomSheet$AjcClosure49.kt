/*
 * Lets AspectJ around advice proceed into `onCreateView_aroundBody48` and returns its result
 * unchanged. The sheet, LayoutInflater, ViewGroup, Bundle and JoinPoint are read from state slots
 * 0 to 4, and args is ignored.
 */
package com.melvovan.mobile.product.review.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure49`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        return ReportAbuseBottomSheet.onCreateView_aroundBody48(
            state[0] as ReportAbuseBottomSheet?,
            state[1] as LayoutInflater?,
            state[2] as ViewGroup?,
            state[3] as Bundle?,
            state[4] as JoinPoint?,
        )
    }
}
