/*
 * Holds one process-wide mutable flag that starts as true; its getter and setter send any
 * exception to HandleExceptionUtils, and a failed read yields false.
 */
package com.melvovan.mobile.commons.utils

import com.melvovan.aop.plugin.HandleExceptionUtils

object TestHelper {
    var isNewHomePage = true
        get() = try {
            field
        }catch (ex:Exception){
            HandleExceptionUtils.handleException("isNewHomePage", ex, "Commons")
            false
        }
        set(value) {
            try {
                field = value
            }catch (ex:Exception){
                HandleExceptionUtils.handleException("setNewHomePage", ex, "Commons")
            }
        }
}
