/*
 * AspectJ around closure for addMenuForSection: run casts state into the fragment, the target
 * ViewGroup and the MenuListPOJO.MenuItem list, passes the join point last and returns null.
 */
package com.melvovan.mobile.postpay.myaccount

import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountFragment$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyAccountFragment.`addMenuForSection_aroundBody20`(state[0] as MyAccountFragment?, state[1] as ViewGroup?, state[2] as List<MenuListPOJO.MenuItem>?, state[3] as JoinPoint?)
        return null
    }
}
