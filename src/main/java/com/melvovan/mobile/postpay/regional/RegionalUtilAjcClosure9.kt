/*
 * Lets around advice proceed into setCCL_aroundBody8, unpacking the RegionalUtil, an Android
 * Activity from slot 1, the RegionalModel from slot 2 and the join point from slot 3; run returns
 * null.
 */
package com.melvovan.mobile.postpay.regional

import android.app.Activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalUtil$AjcClosure9` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        RegionalUtil.setCCL_aroundBody8(state[0] as RegionalUtil, state[1] as Activity, state[2] as RegionalModel, state[3] as JoinPoint)
        return null
    }
}
