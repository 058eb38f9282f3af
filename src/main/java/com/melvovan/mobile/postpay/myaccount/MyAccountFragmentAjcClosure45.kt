/*
 * AspectJ around closure for setAvatar: run casts state[1] to AvatarModel, passes it with the
 * fragment from state[0] and the join point from state[2], then returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.postpay.myaccount.model.AvatarModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`setAvatar_aroundBody44`(state[0] as MyAccountFragment?, state[1] as AvatarModel?, state[2] as JoinPoint?)
        return null
    }
}
