/*
 * Lets an around advice on Status.valueOf proceed into valueOf_aroundBody4.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$Status$AjcClosure5` : AroundClosure {
    constructor(array: Array<Any?>) : super(array)

    /**
     * State is the name then the join point; the result is returned as a non-null Any.
     */
    override fun run(args: Array<Any?>): Any = ReportAbuseBottomSheet.Status.valueOf_aroundBody4(
        this.state[0] as String, this.state[1] as JoinPoint
    )
}
