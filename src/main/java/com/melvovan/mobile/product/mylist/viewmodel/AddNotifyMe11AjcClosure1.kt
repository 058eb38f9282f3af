/*
 * Casts the state, in index order, to an AddNotifyMe11 instance, a ResponseBody and the join
 * point, then calls AddNotifyMe11.invokeAroundBody0 and returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class AddNotifyMe11AjcClosure1(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        AddNotifyMe11.invokeAroundBody0((this.state[0] as AddNotifyMe11), (this.state[1] as ResponseBody), (this.state[2] as JoinPoint))
        return null
    }
}
