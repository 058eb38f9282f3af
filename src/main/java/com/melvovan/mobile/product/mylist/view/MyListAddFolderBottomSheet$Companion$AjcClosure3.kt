/*
 * Stores the Companion, a Folder and the JoinPoint, so that AspectJ advice can call
 * `newInstance_aroundBody2` and return its result.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.Folder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$Companion$AjcClosure3`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        // run returns the body's value, so the advice receives the created object.
        return MyListAddFolderBottomSheet.Companion.newInstance_aroundBody2(state[0] as MyListAddFolderBottomSheet.Companion?, state[1] as Folder?, state[2] as JoinPoint?)
                    }
    }
