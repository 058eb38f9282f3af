/*
 * Lets around advice proceed into afterPostSettingsSaved_aroundBody20 with the RegionalUtil, the
 * nullable string in slot 1 and the join point from the saved state; run returns null.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalUtil$AjcClosure21` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        RegionalUtil.afterPostSettingsSaved_aroundBody20(state[0] as RegionalUtil, state[1] as String?, state[2] as JoinPoint)
        return null
    }
}
