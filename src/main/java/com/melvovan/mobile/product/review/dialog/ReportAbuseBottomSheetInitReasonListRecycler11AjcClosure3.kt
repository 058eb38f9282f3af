/*
 * Lets the product-module aspect proceed into onReportReasonOptionClick_aroundBody2, which then
 * runs the legacy-module aspect.
 */
package com.melvovan.mobile.product.review.dialog

import com.melvovan.mobile.product.review.model.AbuseReportReasonItem

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$initReasonListRecycler$1$1$AjcClosure3` : AroundClosure {
    constructor(array: Array<Any?>) : super(array)

    /**
     * Ignores args; a state saved in any order but receiver, item, join point fails with
     * ClassCastException.
     */
    override fun run(args: Array<Any?>): Any? {
        `ReportAbuseBottomSheet$initReasonListRecycler$1$1`.onReportReasonOptionClick_aroundBody2(
            this.state[0] as `ReportAbuseBottomSheet$initReasonListRecycler$1$1`,
            this.state[1] as AbuseReportReasonItem,
            this.state[2] as JoinPoint
        )
        return null
    }
}
