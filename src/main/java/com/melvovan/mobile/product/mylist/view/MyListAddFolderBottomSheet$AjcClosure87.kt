/*
 * Holds the sheet and the JoinPoint in AspectJ closure state, so that advice can proceed into
 * `access$refreshDescriptionHelper_aroundBody86`.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure87`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        // The args given to run are not read; the call uses only the two stored state slots.
        MyListAddFolderBottomSheet.`access$refreshDescriptionHelper_aroundBody86`(state[0] as MyListAddFolderBottomSheet?, state[1] as JoinPoint?)
        return null
                            }
    }
