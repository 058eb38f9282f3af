/*
 * Around closure for onCreateView; run unpacks five state slots (fragment, inflater, nullable
 * container, nullable saved Bundle, JoinPoint) and returns the body's result, so the advice's
 * proceed receives that value.
 */
package com.melvovan.mobile.content.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure17` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        return FilterDialogFragment.onCreateView_aroundBody16(
            state[0] as FilterDialogFragment,
            state[1] as LayoutInflater,
            state[2] as ViewGroup?,
            state[3] as Bundle?,
            state[4] as JoinPoint
        )
    }
}
