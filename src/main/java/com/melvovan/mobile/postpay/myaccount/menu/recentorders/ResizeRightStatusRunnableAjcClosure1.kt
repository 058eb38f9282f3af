package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * This class corresponds with the 'ProceedingJoinPoint' in the method, 'run()' of the class, 'RecentOrdersAdapter$setTextViewAutoSize$5'
 */
class `RecentOrdersAdapter$setTextViewAutoSize$5$AjcClosure1`(args: Array<Any>): AroundClosure(args) {

    /**
     * The array order set in run() must hold: the runnable at index 0, the join point at index 1.
     * Returns null because the body is void.
     */
    override fun run(args: Array<Any>): Any? {
        `RecentOrdersAdapter$setTextViewAutoSize$5`.run_aroundBody0(state[0] as `RecentOrdersAdapter$setTextViewAutoSize$5`, state[1] as JoinPoint)
        return null
    }
}
