/*
 * Captures the sheet and the JoinPoint, so that AspectJ advice can later call
 * `access$refreshNameHelper_aroundBody76` through run.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure77`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        MyListAddFolderBottomSheet.`access$refreshNameHelper_aroundBody76`(state[0] as MyListAddFolderBottomSheet?, state[1] as JoinPoint?)
        // run always returns null, and any result of the wrapped call is dropped.
        return null
                            }
    }
