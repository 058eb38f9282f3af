/*
 * Lets an around advice proceed into afterTextChanged_aroundBody8 of the sheet's text watcher.
 */
package com.melvovan.mobile.product.review.dialog

import android.text.Editable

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$onViewCreated$2$AjcClosure9` : AroundClosure {
    constructor(array: Array<Any?>) : super(array)

    /**
     * Ignores args and unpacks the watcher, the Editable and the join point by position, returning
     * null.
     */
    override fun run(args: Array<Any?>): Any? {
        `ReportAbuseBottomSheet$onViewCreated$2`.afterTextChanged_aroundBody8(
            this.state[0] as `ReportAbuseBottomSheet$onViewCreated$2`,
            this.state[1] as Editable,
            this.state[2] as JoinPoint
        )
        return null
    }
}
