/*
 * Lets an around advice proceed into beforeTextChanged_aroundBody0 of the sheet's text watcher.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ReportAbuseBottomSheet$onViewCreated$2$AjcClosure1` : AroundClosure {
    constructor(array: Array<Any?>) : super(array)

    /**
     * State holds the watcher, the text, three boxed ints and the join point; Conversions.intValue
     * unboxes slots 2 to 4 in order, and null is returned since the call yields nothing.
     */
    override fun run(args: Array<Any?>): Any? {
        `ReportAbuseBottomSheet$onViewCreated$2`.beforeTextChanged_aroundBody0(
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
