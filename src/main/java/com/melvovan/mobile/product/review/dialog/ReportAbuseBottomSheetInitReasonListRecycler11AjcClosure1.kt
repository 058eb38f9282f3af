/*
 * Lets the legacy-module aspect proceed into onReportReasonOptionClick_aroundBody0, the step that
 * applies the chosen reason.
 */
package com.melvovan.mobile.product.review.dialog

import com.melvovan.mobile.product.review.model.AbuseReportReasonItem

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$initReasonListRecycler$1$1$AjcClosure1` : AroundClosure {
    constructor(array: Array<Any?>) : super(array)

    /**
     * Ignores args and unpacks state by position: receiver, item, join point. Returns null because
     * the body returns nothing.
     */
    override fun run(args: Array<Any?>): Any? {
        `ReportAbuseBottomSheet$initReasonListRecycler$1$1`.onReportReasonOptionClick_aroundBody0(
            this.state[0] as `ReportAbuseBottomSheet$initReasonListRecycler$1$1`,
            this.state[1] as AbuseReportReasonItem,
            this.state[2] as JoinPoint
        )
        return null
    }
}
