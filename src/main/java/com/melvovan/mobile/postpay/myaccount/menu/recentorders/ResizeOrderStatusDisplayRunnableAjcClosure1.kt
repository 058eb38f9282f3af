package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * This class corresponds with the 'ProceedingJoinPoint' in the method, 'run()' of the class, 'RecentOrdersAdapter$setTextViewAutoSize$1'
 */
class `RecentOrdersAdapter$setTextViewAutoSize$1$AjcClosure1`(args: Array<Any>): AroundClosure(args) {

    /**
     * The casts rely on run() packing the runnable first and the join point second. Always returns
     * null because the wrapped body is void.
     */
    override fun run(args: Array<Any>): Any? {
        `RecentOrdersAdapter$setTextViewAutoSize$1`.run_aroundBody0(state[0] as `RecentOrdersAdapter$setTextViewAutoSize$1`, state[1] as JoinPoint)
        return null
    }
}
