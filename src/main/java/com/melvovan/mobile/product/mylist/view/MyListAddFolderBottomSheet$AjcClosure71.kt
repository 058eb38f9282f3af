/*
 * Packs the sheet, View and JoinPoint into AspectJ closure state, so that advice can invoke
 * `onViewCreated$lambda$5_aroundBody70` when it proceeds.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure71`(args: Array<out Any?>) : AroundClosure(args) {
        /**
         * The args parameter is ignored; every value comes from state, in the order the
         * constructor received it.
         */
        override fun run(args: Array<out Any?>): Any? {
        MyListAddFolderBottomSheet.`onViewCreated$lambda$5_aroundBody70`(state[0] as MyListAddFolderBottomSheet?, state[1] as View?, state[2] as JoinPoint?)
        return null
                            }
    }
