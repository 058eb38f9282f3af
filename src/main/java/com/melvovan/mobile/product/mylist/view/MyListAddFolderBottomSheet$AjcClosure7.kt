/*
 * Defers the call to `getMyListActionsViewModel$annotations_aroundBody6` until AspectJ advice
 * proceeds; only the JoinPoint is stored, in state[0], and no sheet instance is passed.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure7`(args: Array<out Any?>) : AroundClosure(args) {
        override fun run(args: Array<out Any?>): Any? {
        MyListAddFolderBottomSheet.`getMyListActionsViewModel$annotations_aroundBody6`(state[0] as JoinPoint?)
        return null
                            }
    }
