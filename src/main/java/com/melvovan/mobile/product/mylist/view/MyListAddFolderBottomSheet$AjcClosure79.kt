/*
 * Holds the sheet and the JoinPoint in AspectJ closure state, so that advice can proceed into
 * `access$refreshNameHelper_aroundBody78`.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure79`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        // state[0] may be null; the nullable cast hands it on unchanged.
        MyListAddFolderBottomSheet.`access$refreshNameHelper_aroundBody78`(state[0] as MyListAddFolderBottomSheet?, state[1] as JoinPoint?)
        return null
                            }
    }
