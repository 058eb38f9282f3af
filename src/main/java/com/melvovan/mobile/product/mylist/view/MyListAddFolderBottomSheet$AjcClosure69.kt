/*
 * Lets AspectJ advice run `onViewCreated$lambda$5_aroundBody68` later, using the sheet, View and
 * JoinPoint kept in state instead of the args passed to run.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure69`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        MyListAddFolderBottomSheet.`onViewCreated$lambda$5_aroundBody68`(state[0] as MyListAddFolderBottomSheet?, state[1] as View?, state[2] as JoinPoint?)
        // run always returns null, and any result of the wrapped call is dropped.
        return null
                            }
    }
