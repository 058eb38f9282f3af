/*
 * Resumes onCreateView_aroundBody4 for around advice, rebuilding its four arguments and the join
 * point from state slots 0 to 4 and returning the body's result.
 */
package com.melvovan.mobile.content.reviewkt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RewardEarningsFragment$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val fragment = this.state[0] as RewardEarningsFragment
        // Inflater, container and saved state are nullable casts, so nulls captured at
        // interception reach the body unchanged.
        val inflater = this.state[1] as LayoutInflater?
        val container = this.state[2] as ViewGroup?
        val savedInstanceState = this.state[3] as Bundle?
        val joinPoint = this.state[4] as JoinPoint?
        return RewardEarningsFragment.onCreateView_aroundBody4(
            fragment,
            inflater,
            container,
            savedInstanceState,
            joinPoint
        )
    }
}
