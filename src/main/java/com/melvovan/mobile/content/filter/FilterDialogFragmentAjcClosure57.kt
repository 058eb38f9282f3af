/*
 * Around closure for the behavior setter accessor; run forwards the fragment, the behavior and the
 * JoinPoint from state, then returns null.
 */
package com.melvovan.mobile.content.filter

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FilterDialogFragment$AjcClosure57` (args: Array<Any?>): AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // Generics are erased at runtime, so the cast of state[1] checks only for
        // BottomSheetBehavior, not its View type argument.
        FilterDialogFragment.`access$setBehavior$p_aroundBody56`(
            state[0] as FilterDialogFragment,
            state[1] as BottomSheetBehavior<View>,
            state[2] as JoinPoint
        )
        return null
    }
}
