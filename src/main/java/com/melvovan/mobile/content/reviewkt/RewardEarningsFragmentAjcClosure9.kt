/*
 * Resumes updateUI_aroundBody8 for around advice, passing the fragment, a nullable
 * ReviewEarningModel and the join point read from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.content.review.model.ReviewEarningModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val fragment = this.state[0] as RewardEarningsFragment
        val earningModel = this.state[1] as ReviewEarningModel?
        val joinPoint = this.state[2] as JoinPoint?
        RewardEarningsFragment.updateUI_aroundBody8(
            fragment,
            earningModel,
            joinPoint
        )
        // Unit body, so the advice receives null.
        return null
    }
}
