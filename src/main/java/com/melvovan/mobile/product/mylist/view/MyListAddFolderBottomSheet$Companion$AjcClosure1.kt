/*
 * Stores the Companion, a Folder and the JoinPoint, so that AspectJ advice can call
 * `newInstance_aroundBody0` and get back whatever it builds.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.Folder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$Companion$AjcClosure1`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        // A null Folder in state[1] is passed on as null, because the cast is nullable.
        return MyListAddFolderBottomSheet.Companion.newInstance_aroundBody0(state[0] as MyListAddFolderBottomSheet.Companion?, state[1] as Folder?, state[2] as JoinPoint?)
                    }
    }
