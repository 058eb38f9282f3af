/*
 * Closure that forwards the fragment, an ICommunicationDialogHandler and the JoinPoint to
 * access$setNotifyMeDialogHandler$p_aroundBody224, then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.service.ICommunicationDialogHandler
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFragment$AjcClosure225`(os: Array<Any>) : AroundClosure(os)
{
    override fun run(os: Array<Any>): Any?
    {
        val state = this.state;
        // The handler at state[1] is cast to a nullable type, so a null handler is passed through
        // as it is.
        MyListFragment.`access$setNotifyMeDialogHandler$p_aroundBody224`(state[0] as MyListFragment?, state[1] as ICommunicationDialogHandler?, state[2] as JoinPoint?);
        return null;
    }
}
