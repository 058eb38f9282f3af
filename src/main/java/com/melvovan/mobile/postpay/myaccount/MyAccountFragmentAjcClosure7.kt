/*
 * AspectJ around closure for onCreateView with five state slots, fragment, LayoutInflater,
 * container ViewGroup, saved Bundle and join point, returning the body's result so proceeding
 * advice receives the created view.
 */
package com.melvovan.mobile.postpay.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return MyAccountFragment.`onCreateView_aroundBody6`(state[0] as MyAccountFragment?, state[1] as LayoutInflater?, state[2] as ViewGroup?, state[3] as Bundle?, state[4] as JoinPoint?)
    }
}
