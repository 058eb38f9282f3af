/*
 * Closure for AspectJ advice around `onViewCreated$lambda$10$lambda$9_aroundBody74`, carrying the
 * sheet, AppCompatButton, View and JoinPoint in state.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure75`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        // The casts read the slots in a fixed order (sheet, button, view, join point), so the
        // state array must be built in that same order.
        MyListAddFolderBottomSheet.`onViewCreated$lambda$10$lambda$9_aroundBody74`(state[0] as MyListAddFolderBottomSheet?, state[1] as AppCompatButton?, state[2] as View?, state[3] as JoinPoint?)
        return null
                            }
    }
