/*
 * Replays `afterTextChanged_aroundBody0` on the `MyListAddFolderBottomSheet$onViewCreated$1`
 * listener, using the Editable and the JoinPoint held in AspectJ closure state.
 */
package com.melvovan.mobile.product.mylist.view

import android.text.Editable
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$onViewCreated$1$AjcClosure1`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        // state[0] is cast to a non-null type, so a null listener slot throws before the body
        // runs.
        `MyListAddFolderBottomSheet$onViewCreated$1`.afterTextChanged_aroundBody0(state[0] as `MyListAddFolderBottomSheet$onViewCreated$1`, state[1] as Editable?, state[2] as JoinPoint?)
        return null
                    }
    }
