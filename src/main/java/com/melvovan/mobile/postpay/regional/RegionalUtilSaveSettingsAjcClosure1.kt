/*
 * Lets around advice proceed into the accept body of the saveSettings callback object, whose
 * instance sits in slot 0 rather than a RegionalUtil, with a nullable RegionalResponse from slot 1
 * and the join point; run returns null.
 */
package com.melvovan.mobile.postpay.regional

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalResponse

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalUtil$saveSettings$1$AjcClosure1` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        `RegionalUtil$saveSettings$1`.accept_aroundBody0(state[0] as `RegionalUtil$saveSettings$1`, state[1] as RegionalResponse?, state[2] as JoinPoint)
        return null
    }
}
