/*
 * AspectJ around closure for startPhotoPickerActivity: run casts state[1] to BaseActivity and
 * passes it with the fragment from state[0] and the join point from state[2], then returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.base.legacy.base.BaseActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure69`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`startPhotoPickerActivity_aroundBody68`(state[0] as MyAccountFragment?, state[1] as BaseActivity?, state[2] as JoinPoint?)
        return null
    }
}
