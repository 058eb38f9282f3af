/*
 * Lets around advice proceed into the access$getRegionalService$p body for the RegionalUtil in
 * slot 0 and returns whatever that body yields.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalUtil$AjcClosure57` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return RegionalUtil.`access$getRegionalService$p_aroundBody56`(state[0] as RegionalUtil, state[1] as JoinPoint)
    }
}
