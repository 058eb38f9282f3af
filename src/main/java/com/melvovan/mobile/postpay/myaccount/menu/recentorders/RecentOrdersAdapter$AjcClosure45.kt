/*
 * Holds a TextView, text and an Int so that around advice can proceed into
 * RecentOrdersAdapter.access$resizeTextView_aroundBody44.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

@Suppress("ClassName")
public final class `RecentOrdersAdapter$AjcClosure45` : AroundClosure {

    public constructor(param: Array<Any?>) : super(param)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // state[3] is unboxed with Conversions.intValue before the call. The other slots are cast
        // to nullable types and passed on in stored order.
        RecentOrdersAdapter.`access$resizeTextView_aroundBody44`(state[0] as RecentOrdersAdapter?, state[1] as TextView?, state[2] as CharSequence?, Conversions.intValue(state[3]), state[4] as JoinPoint?)
        // run returns null because the call's value is not needed.
        return null
    }
}
