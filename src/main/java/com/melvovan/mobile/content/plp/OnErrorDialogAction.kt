/*
 * Abstract base for dialog button handlers that keeps the activity and the optional retry callback
 * it was given at construction and exposes them as read-only properties. Subclasses supply the
 * button behaviour that OnDialogAction requires.
 */
package com.melvovan.mobile.content.plp

import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

abstract class OnErrorDialogAction(context: FragmentActivity, errorHandlerCallback: ErrorHandlerCallback?) : OnDialogAction {

    val context: FragmentActivity?
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getContext", e, "Product")
                return null
            }
        }

    val errorHandlerCallback: ErrorHandlerCallback?
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getErrorHandlerCallback", e, "Product")
                return null
            }
        }

    /**
     * Assigns the backing fields of both properties, and their getters return these stored values.
     */
    init {
        this.context = context
        this.errorHandlerCallback = errorHandlerCallback
    }
}
