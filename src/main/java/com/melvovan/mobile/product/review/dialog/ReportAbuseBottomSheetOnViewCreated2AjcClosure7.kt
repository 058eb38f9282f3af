/*
 * Lets an around advice proceed into onTextChanged_aroundBody6 of the sheet's text watcher.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ReportAbuseBottomSheet$onViewCreated$2$AjcClosure7` : AroundClosure {
    constructor(array: Array<Any?>) : super(array)

    /**
     * State holds the watcher, the text, three boxed ints and the join point; the ints are unboxed
     * from slots 2 to 4 in order, and null is returned.
     */
    override fun run(args: Array<Any?>): Any? {
        `ReportAbuseBottomSheet$onViewCreated$2`.onTextChanged_aroundBody6(
            this.state[0] as `ReportAbuseBottomSheet$onViewCreated$2`,
            this.state[1] as CharSequence,
            Conversions.intValue(this.state[2]),
            Conversions.intValue(this.state[3]),
            Conversions.intValue(this.state[4]),
            this.state[5] as JoinPoint
        )
        return null
    }
}
