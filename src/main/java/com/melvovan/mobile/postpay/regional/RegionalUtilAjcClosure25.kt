/*
 * Lets around advice proceed into getValidLanguage_aroundBody24 with the Language list from slot
 * 1, the nullable string from slot 2 and the join point, returning its result.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalUtil$AjcClosure25` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return RegionalUtil.getValidLanguage_aroundBody24(state[0] as RegionalUtil, state[1] as List<Language>, state[2] as String?, state[3] as JoinPoint)
    }
}
