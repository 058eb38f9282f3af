package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * This class corresponds with the 'ProceedingJoinPoint' in the method, 'run()' of the class, 'RecentOrdersAdapter$setTextViewAutoSize$2'
 */
class `RecentOrdersAdapter$setTextViewAutoSize$2$AjcClosure1`(args: Array<Any>): AroundClosure(args) {

    /**
     * state[0] must be the runnable and state[1] the join point, in the order run() packed them; a
     * different order fails the casts.
     */
    override fun run(args: Array<Any>): Any? {
        `RecentOrdersAdapter$setTextViewAutoSize$2`.run_aroundBody0(state[0] as `RecentOrdersAdapter$setTextViewAutoSize$2`, state[1] as JoinPoint)
        return null
    }
}
