/*
 * Decides whether a deletion shows a toast: true for every DeleteType except SaveForLater and
 * MoveToList.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.DeleteType

/**
 * A null result from the wrapper falls back to false.
 */
fun isDeletedToastEnable(deleteType: DeleteType) = HandleExceptionUtils.tryCatchFunction(logcatTag = "Checkout") {
    deleteType != DeleteType.SaveForLater && deleteType != DeleteType.MoveToList
} ?: false
