/*
 * Wraps a call to `onViewCreated$lambda$4_aroundBody66` in an AspectJ AroundClosure, so that
 * advice can proceed with the sheet, RadioGroup, boxed Int and JoinPoint held in the inherited
 * state array.
 */
package com.melvovan.mobile.product.mylist.view

import android.widget.RadioGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListAddFolderBottomSheet$AjcClosure67`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        // Slot 2 holds the Int in boxed form, so Conversions.intValue turns it back into an Int
        // before the call.
        MyListAddFolderBottomSheet.`onViewCreated$lambda$4_aroundBody66`(state[0] as MyListAddFolderBottomSheet?, state[1] as RadioGroup?, Conversions.intValue(state[2]), state[3] as JoinPoint?)
        return null
                            }
    }
