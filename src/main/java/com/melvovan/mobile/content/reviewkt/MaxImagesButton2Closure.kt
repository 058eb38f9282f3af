package com.melvovan.mobile.content.reviewkt

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Stands in for the absent AspectJ closure of MaxImagesDialogAction.onButton2, written like
 * PurchaseButton2Closure: state holds action, fragment, join point, in the order onButton2 packs them.
 */
class MaxImagesButton2Closure(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MaxImagesDialogAction.onButton2Body(state[0] as MaxImagesDialogAction, state[1] as DialogFragment, state[2] as JoinPoint)
        return null
    }
}
