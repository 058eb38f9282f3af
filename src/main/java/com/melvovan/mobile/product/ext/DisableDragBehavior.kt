/*
 * Locks a bottom sheet against user gestures by turning off both hiding and dragging.
 */
package com.melvovan.mobile.product.ext

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melvovan.aop.plugin.HandleExceptionUtils

fun BottomSheetBehavior<View>.disableDrag() {

    try {
        isHideable = false
        isDraggable = false
    }catch (e: Exception){
        HandleExceptionUtils.handleException("disableDrag",e,"Product")
    }
}
