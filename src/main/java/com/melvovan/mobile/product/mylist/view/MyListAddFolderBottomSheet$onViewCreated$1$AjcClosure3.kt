/*
 * Replays `afterTextChanged_aroundBody2` on the `MyListAddFolderBottomSheet$onViewCreated$1`
 * listener, with the Editable and the JoinPoint stored in AspectJ closure state.
 */
package com.melvovan.mobile.product.mylist.view

import android.text.Editable
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$onViewCreated$1$AjcClosure3`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        // The Editable cast is nullable, but the listener cast is not, so only state[0] must be
        // present.
        `MyListAddFolderBottomSheet$onViewCreated$1`.afterTextChanged_aroundBody2(state[0] as `MyListAddFolderBottomSheet$onViewCreated$1`, state[1] as Editable?, state[2] as JoinPoint?)
        return null
                    }
    }
