package com.melvovan.mobile.content.reviewkt

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Stands in for the absent AspectJ closure of MaxImagesDialogAction.onButton3, written like
 * PurchaseButton3Closure: state holds action, fragment, join point, in the order onButton3 packs them.
 */
class MaxImagesButton3Closure(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MaxImagesDialogAction.onButton3Body(state[0] as MaxImagesDialogAction, state[1] as DialogFragment, state[2] as JoinPoint)
        return null
    }
}
