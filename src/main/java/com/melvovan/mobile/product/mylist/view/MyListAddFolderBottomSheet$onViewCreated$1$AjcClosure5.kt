/*
 * Lets AspectJ advice proceed into `beforeTextChanged_aroundBody4` on the
 * `MyListAddFolderBottomSheet$onViewCreated$1` listener, using a CharSequence, three Ints and the
 * JoinPoint held in state.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListAddFolderBottomSheet$onViewCreated$1$AjcClosure5`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        // The three int arguments arrive boxed in slots 2 to 4, and Conversions.intValue converts
        // each one back to Int in order.
        `MyListAddFolderBottomSheet$onViewCreated$1`.beforeTextChanged_aroundBody4(state[0] as `MyListAddFolderBottomSheet$onViewCreated$1`, state[1] as CharSequence?, Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), state[5] as JoinPoint?)
        return null
                    }
    }
