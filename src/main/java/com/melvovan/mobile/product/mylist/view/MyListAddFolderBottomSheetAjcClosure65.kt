/*
 * AspectJ around closure for the RadioGroup checked-change callback body in onViewCreated,
 * forwarding the group and the newly checked id to it.
 */
package com.melvovan.mobile.product.mylist.view

import android.widget.RadioGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListAddFolderBottomSheet$AjcClosure65`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val bottomSheet = state[0] as MyListAddFolderBottomSheet
        val radioGroup = state[1] as RadioGroup
        // The state array holds objects, so the id arrives boxed; Conversions.intValue turns it
        // back into the primitive int that the body takes, for example a boxed 42 becomes 42.
        val checkedId = Conversions.intValue(state[2])
        val joinPoint = state[3] as JoinPoint
        // The body returns nothing, so run yields null after it finishes.
        MyListAddFolderBottomSheet.`onViewCreated$lambda$4_aroundBody64`(bottomSheet, radioGroup, checkedId, joinPoint)
        return null
    }
}
