/*
 * Around closure for onViewCreated; run forwards the fragment, the non-null View, the nullable
 * saved Bundle and the JoinPoint from state, in that order, then returns null.
 */
package com.melvovan.mobile.content.filter

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure19` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        FilterDialogFragment.onViewCreated_aroundBody18(
            state[0] as FilterDialogFragment,
            state[1] as View,
            state[2] as Bundle?,
            state[3] as JoinPoint
        )
        return null
    }
}
