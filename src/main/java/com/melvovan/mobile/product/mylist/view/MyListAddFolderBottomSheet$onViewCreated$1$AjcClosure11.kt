/*
 * Lets AspectJ advice proceed into `onTextChanged_aroundBody10` on the
 * `MyListAddFolderBottomSheet$onViewCreated$1` listener, with a CharSequence, three Ints and the
 * JoinPoint kept in closure state.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListAddFolderBottomSheet$onViewCreated$1$AjcClosure11`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        // Slots 2 to 4 hold boxed ints that Conversions.intValue unboxes, and the listener cast is
        // non-null, so a null state[0] throws.
        `MyListAddFolderBottomSheet$onViewCreated$1`.onTextChanged_aroundBody10(state[0] as `MyListAddFolderBottomSheet$onViewCreated$1`, state[1] as CharSequence?, Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), state[5] as JoinPoint?)
        return null
                    }
    }
