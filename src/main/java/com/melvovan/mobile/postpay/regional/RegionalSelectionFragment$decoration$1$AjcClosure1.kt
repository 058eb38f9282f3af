/*
 * Carries one divider onDraw call into the crash-handling aspect. run casts the five stored state
 * slots back to decoration, canvas, parent, RecyclerView state and join point, then calls
 * onDraw_aroundBody0.
 */
package com.melvovan.mobile.postpay.regional

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("PropertyName", "unused", "FunctionName", "ClassName")
open class `RegionalSelectionFragment$decoration$1$AjcClosure1`: AroundClosure {

    constructor (args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        `RegionalSelectionFragment$decoration$1`.onDraw_aroundBody0(state[0] as `RegionalSelectionFragment$decoration$1`, state[1] as Canvas, state[2] as RecyclerView, state[3] as RecyclerView.State, state[4] as JoinPoint)
        return null
    }
}
