/*
 * Lets around advice proceed into hideProgressDialog_aroundBody6 with the RegionalUtil in slot 0
 * and the join point in slot 1; run returns null.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalUtil$AjcClosure7` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        RegionalUtil.hideProgressDialog_aroundBody6(state[0] as RegionalUtil, state[1] as JoinPoint)
        return null
    }
}
