/*
 * Resumes onDestroy_aroundBody14 for around advice using the fragment and join point stored when
 * the closure was built.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val fragment = this.state[0] as RewardEarningsFragment
        val joinPoint = this.state[1] as JoinPoint?
        RewardEarningsFragment.onDestroy_aroundBody14(
            fragment,
            joinPoint
        )
        // Unit body, so the advice receives null.
        return null
    }
}
