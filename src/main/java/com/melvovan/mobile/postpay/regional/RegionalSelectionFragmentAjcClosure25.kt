/*
 * Lets around advice proceed into onCreateView_aroundBody24 with the fragment, inflater, container
 * and saved state from slots 0 to 3 and the join point from slot 4. The container and bundle casts
 * are nullable, so those slots may hold null.
 */
package com.melvovan.mobile.postpay.regional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalSelectionFragment$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return RegionalSelectionFragment.onCreateView_aroundBody24(
            state[0] as RegionalSelectionFragment,
            state[1] as LayoutInflater,
            state[2] as ViewGroup?,
            state[3] as Bundle?,
            state[4] as JoinPoint,
        )
    }
}
