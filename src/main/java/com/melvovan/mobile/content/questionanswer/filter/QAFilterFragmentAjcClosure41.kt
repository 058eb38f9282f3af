package com.melvovan.mobile.content.questionanswer.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure used by the aspect to proceed with the original call.
 *
 * @see QAFilterFragment
 */
class `QAFilterFragment$AjcClosure41`(
    state: Array<Any?>
) : AroundClosure(state) {

    /**
     * Five slots in fixed order: fragment, inflater, container, saved state, join point; the
     * created view, possibly null, is returned.
     */
    public override fun run(args: Array<Any?>): Any? = QAFilterFragment.onCreateView_aroundBody40(
        state[0] as QAFilterFragment?,
        state[1] as LayoutInflater?,
        state[2] as ViewGroup?,
        state[3] as Bundle?,
        state[4] as JoinPoint?
    )

}
