package com.melvovan.mobile.content.reviewkt

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Stands in for the absent AspectJ closure of MaxImagesDialogAction.onButton1, written like
 * PurchaseButton1Closure: state holds action, fragment, join point, in the order onButton1 packs them.
 */
class MaxImagesButton1Closure(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MaxImagesDialogAction.onButton1Body(state[0] as MaxImagesDialogAction, state[1] as DialogFragment, state[2] as JoinPoint)
        return null
    }
}
