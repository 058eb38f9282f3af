/*
 * Holds one process-wide ICommonErrorHandler in a companion object: register stores the
 * implementation passed in, and getCommonErrorHandler returns it to callers.
 */
package com.melvovan.mobile.content.plp

import com.melvovan.aop.plugin.HandleExceptionUtils

class ErrorHandler {
    companion object {
        lateinit var instance: ICommonErrorHandler

        fun register(commonErrorHandlerImpl: ICommonErrorHandler) {
            try {
                instance = commonErrorHandlerImpl
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("register", e, "Product")
            }
        }

        /**
         * If register has not run, reading the lateinit property throws; the catch reports this
         * and returns null.
         */
        fun getCommonErrorHandler(): ICommonErrorHandler? {
            try {
                if (instance == null) {
                    instance = CommonErrorHandlerImpl()
                }
                return instance
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCommonErrorHandler", e, "Product")
                return null
            }
        }
    }
}
