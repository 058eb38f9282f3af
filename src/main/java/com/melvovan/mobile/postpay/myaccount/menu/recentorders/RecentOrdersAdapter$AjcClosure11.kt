/*
 * Holds the arguments of a resizeTextView call so that around advice can proceed into
 * RecentOrdersAdapter.resizeTextView_aroundBody10.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure11` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The arguments are read from the captured state in the order adapter, TextView, text, Int
        // and join point. The args array passed to run is not used. state[3] is unboxed back to an
        // Int.
        RecentOrdersAdapter.resizeTextView_aroundBody10(state[0] as RecentOrdersAdapter?, state[1] as TextView?, state[2] as CharSequence?, Conversions.intValue(state[3]), state[4] as JoinPoint?)
        // run returns null because the body's value is never passed on.
        return null
    }
}
