/*
 * Stores the sheet, an AppCompatButton, a View and the JoinPoint, so that AspectJ advice can
 * proceed into `onViewCreated$lambda$10$lambda$9_aroundBody72`.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure73`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        // Every cast is nullable, so a null slot passes through, but a slot holding the wrong type
        // throws ClassCastException.
        MyListAddFolderBottomSheet.`onViewCreated$lambda$10$lambda$9_aroundBody72`(state[0] as MyListAddFolderBottomSheet?, state[1] as AppCompatButton?, state[2] as View?, state[3] as JoinPoint?)
        return null
                            }
    }
