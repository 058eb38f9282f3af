/*
 * Holds the sheet and the JoinPoint, so that AspectJ advice can proceed into
 * `access$checkSaveEnabled_aroundBody82` when run is called.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure83`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        // run always returns null, and any result of the wrapped call is dropped.
        MyListAddFolderBottomSheet.`access$checkSaveEnabled_aroundBody82`(state[0] as MyListAddFolderBottomSheet?, state[1] as JoinPoint?)
        return null
                            }
    }
