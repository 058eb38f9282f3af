/*
 * The innermost closure, built by invokeAdvised, which reaches the folder-visibility body when the
 * legacy-module interceptor proceeds.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class MyListActionsViewModelUpdateFolderVisibility1AjcClosure1(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The state order matches invokeAdvised's packing: lambda, body, point.
        MyListActionsViewModelUpdateFolderVisibility1.invokeBody(state[0] as MyListActionsViewModelUpdateFolderVisibility1, state[1] as ResponseBody, state[2] as JoinPoint)
        return null
    }
}
