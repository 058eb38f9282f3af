/*
 * Captures the sheet and the JoinPoint, so that AspectJ advice can later call
 * `access$refreshDescriptionHelper_aroundBody84` through run.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure85`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        // state[0] may be null; the nullable cast hands it on unchanged.
        MyListAddFolderBottomSheet.`access$refreshDescriptionHelper_aroundBody84`(state[0] as MyListAddFolderBottomSheet?, state[1] as JoinPoint?)
        return null
                            }
    }
