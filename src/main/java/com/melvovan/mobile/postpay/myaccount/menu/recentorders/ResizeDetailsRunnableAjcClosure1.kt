package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * This class corresponds with the 'ProceedingJoinPoint' in the method, 'run()' of the class, 'RecentOrdersAdapter$setTextViewAutoSize$4'
 */
class `RecentOrdersAdapter$setTextViewAutoSize$4$AjcClosure1`(args: Array<Any>): AroundClosure(args) {

    /**
     * The casts depend on run() packing the array in the order runnable, then join point. The void
     * body means the result is always null.
     */
    override fun run(args: Array<Any>): Any? {
        `RecentOrdersAdapter$setTextViewAutoSize$4`.run_aroundBody0(state[0] as `RecentOrdersAdapter$setTextViewAutoSize$4`, state[1] as JoinPoint)
        return null
    }
}
