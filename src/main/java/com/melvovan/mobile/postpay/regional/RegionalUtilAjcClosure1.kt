/*
 * When around advice proceeds, run ignores its args, unpacks the state array given at construction
 * and returns getActivity_aroundBody0's result for the RegionalUtil and join point.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalUtil$AjcClosure1` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        var state = this.state
        return RegionalUtil.getActivity_aroundBody0(state[0] as RegionalUtil, state[1] as JoinPoint)
    }
}
