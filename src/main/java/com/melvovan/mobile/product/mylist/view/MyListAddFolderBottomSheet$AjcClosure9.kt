/*
 * Wraps `getBinding_aroundBody8` for AspectJ advice and, unlike the wrappers that return null,
 * passes the method's return value back from run.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure9`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        // Whatever the body returns goes back unchanged to the code that proceeds through this
        // closure.
        return MyListAddFolderBottomSheet.getBinding_aroundBody8(state[0] as MyListAddFolderBottomSheet?, state[1] as JoinPoint?)
                            }
    }
