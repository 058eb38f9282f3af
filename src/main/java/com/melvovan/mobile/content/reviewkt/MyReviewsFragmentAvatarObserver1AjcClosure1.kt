/*
 * Unpacks the avatar observer, the nullable AvatarViewData and the join point from the closure
 * state and runs onChanged_aroundBody0. The observer's onChanged packs the state in exactly this
 * order.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$avatarObserver$1$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        `MyReviewsFragment$avatarObserver$1`.onChanged_aroundBody0(
            state[0] as `MyReviewsFragment$avatarObserver$1`<*>,
            state[1] as MyAccountV3ViewModel.AvatarViewData?,
            state[2] as JoinPoint
        )
        return null
    }
}
