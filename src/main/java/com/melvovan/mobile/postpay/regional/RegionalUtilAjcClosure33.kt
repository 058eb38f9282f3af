/*
 * Lets around advice proceed into the access$validateZipCodeSuccess body, passing the
 * RegionalUtil, the nullable string map from slot 1 and the join point; run returns null.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalUtil$AjcClosure33` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        RegionalUtil.`access$validateZipCodeSuccess_aroundBody32`(state[0] as RegionalUtil, state[1] as Map<String, String>?, state[2] as JoinPoint)
        return null
    }
}
