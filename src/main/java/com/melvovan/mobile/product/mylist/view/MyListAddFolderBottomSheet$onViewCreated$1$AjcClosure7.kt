/*
 * Holds the listener, a CharSequence, three boxed ints and the JoinPoint, so that AspectJ advice
 * can run `beforeTextChanged_aroundBody6` when it proceeds.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListAddFolderBottomSheet$onViewCreated$1$AjcClosure7`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        // Slot order matters: the text comes first, then the three ints, then the JoinPoint in
        // slot 5, so swapping any of them changes what the body receives.
        `MyListAddFolderBottomSheet$onViewCreated$1`.beforeTextChanged_aroundBody6(state[0] as `MyListAddFolderBottomSheet$onViewCreated$1`, state[1] as CharSequence?, Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), state[5] as JoinPoint?)
        return null
                    }
    }
