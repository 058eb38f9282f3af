/*
 * Lets around advice proceed into the access$getValidCurrency body with the Currency list from
 * slot 1, the nullable string from slot 2 and the join point, returning its result.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalUtil$AjcClosure41` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return RegionalUtil.`access$getValidCurrency_aroundBody40`(state[0] as RegionalUtil, state[1] as List<Currency>, state[2] as String?, state[3] as JoinPoint)
    }
}
