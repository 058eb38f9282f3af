/*
 * Lets AspectJ around advice proceed into onCreateView_aroundBody40, handing over the fragment,
 * inflater, container, bundle and join point from state slots 0 to 4, and returning the result
 * unchanged.
 */
package com.melvovan.mobile.content.mylist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure41`(args: Array<Any?>?) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        // The args parameter is ignored; only state is read. Each nullable cast lets a null slot
        // through, but a slot of the wrong type throws ClassCastException.
        return com.melvovan.mobile.content.mylist.view.MyListFragment.onCreateView_aroundBody40(
                state[0] as MyListFragment?,
                state[1] as LayoutInflater?,
                state[2] as ViewGroup?,
                state[3] as Bundle?,
                state[4] as JoinPoint?)
    }
}
