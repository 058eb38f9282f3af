/*
 * Lets around advice proceed into the access$getValidLanguage body with the Language list from
 * slot 1, the nullable string from slot 2 and the join point, returning its result.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalUtil$AjcClosure39` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return RegionalUtil.`access$getValidLanguage_aroundBody38`(state[0] as RegionalUtil, state[1] as List<Language>, state[2] as String?, state[3] as JoinPoint)
    }
}
