/*
 * Generic base for a server reply carrying a numeric code, a message and a typed payload, all
 * nullable and null until set. Each accessor wraps its read or write in try/catch. It reports any
 * exception to HandleExceptionUtils with the accessor name and "Commons", and a failed read
 * returns null. The class is abstract, so subclasses fix T.
 */
package com.melvovan.mobile.commons.tools.updater

abstract class PalModel<T> {
    companion object {
        /**
         * Reference values to compare against code and message when judging a reply as successful.
         */
        const val SUCCESS_CODE = 1
        const val SUCCESS_MESSAGE = "OK"
    }
    /**
     * Null until assigned, so comparing it against SUCCESS_CODE is false before any value is set.
     */
    var code: Int? = null
        get() = try {
            field
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getCode", e, "Commons")
            null
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setCode", e, "Commons")
            }
        }
    var message: String? = null
        get() = try {
            field
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getMessage", e, "Commons")
            null
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setMessage", e, "Commons")
            }
        }
    var data: T? = null
        get() = try {
            field
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getData", e, "Commons")
            null
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setData", e, "Commons")
            }
        }
}
