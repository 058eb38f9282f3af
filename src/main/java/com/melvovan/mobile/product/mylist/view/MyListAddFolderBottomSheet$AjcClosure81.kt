/*
 * Captures the sheet and the JoinPoint, so that AspectJ advice can later run
 * `access$checkSaveEnabled_aroundBody80` by calling run.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure81`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        // The args given to run are not read; the call uses only the two stored state slots.
        MyListAddFolderBottomSheet.`access$checkSaveEnabled_aroundBody80`(state[0] as MyListAddFolderBottomSheet?, state[1] as JoinPoint?)
        return null
                            }
    }
