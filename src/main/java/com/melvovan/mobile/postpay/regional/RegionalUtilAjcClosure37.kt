/*
 * Lets around advice proceed into the access$getValidCountry body with the Country list from slot
 * 1, the nullable string from slot 2 and the join point, returning its result.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalUtil$AjcClosure37` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return RegionalUtil.`access$getValidCountry_aroundBody36`(state[0] as RegionalUtil, state[1] as List<Country>, state[2] as String?, state[3] as JoinPoint)
    }
}
