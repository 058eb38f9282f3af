/*
 * Lets around advice proceed into onCreateView_aroundBody6. Unlike most sibling closures, run
 * passes the body's return value back to the advice.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `CustomNotificationFragment$AjcClosure7`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slots are fragment, inflater, parent ViewGroup, saved Bundle and join point. The
        // returned object is whatever the body creates.
        return CustomNotificationFragment.onCreateView_aroundBody6(state[0] as CustomNotificationFragment?,state[1] as LayoutInflater?,state[2] as ViewGroup?,state[3] as Bundle?,state[4] as JoinPoint?)
    }
}
