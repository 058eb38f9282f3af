/*
 * Lets an around advice proceed into Status.$values_aroundBody8.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$Status$AjcClosure9` : AroundClosure {
    constructor(array: Array<Any?>) : super(array)

    /**
     * The only saved state is the join point, and the result is returned as it is.
     */
    override fun run(args: Array<Any?>): Any? =
        ReportAbuseBottomSheet.Status.`$values_aroundBody8`(this.state[0] as JoinPoint)
}
