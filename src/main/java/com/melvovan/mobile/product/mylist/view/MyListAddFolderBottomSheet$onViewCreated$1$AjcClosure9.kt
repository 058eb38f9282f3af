/*
 * Lets AspectJ advice proceed into `onTextChanged_aroundBody8` on the
 * `MyListAddFolderBottomSheet$onViewCreated$1` listener, using a CharSequence, three Ints and the
 * JoinPoint stored in closure state.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListAddFolderBottomSheet$onViewCreated$1$AjcClosure9`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        // state[0] is cast to a non-null type and throws if it is null, while slots 2 to 4 are
        // unboxed to Int by Conversions.intValue.
        `MyListAddFolderBottomSheet$onViewCreated$1`.onTextChanged_aroundBody8(state[0] as `MyListAddFolderBottomSheet$onViewCreated$1`, state[1] as CharSequence?, Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), state[5] as JoinPoint?)
        return null
                    }
    }
