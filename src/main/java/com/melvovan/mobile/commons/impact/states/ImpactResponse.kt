/*
 * Holds the outcome of an operation as an ImpactState: a success flag, a message and a status
 * code, which default to false, an empty string and -1. Each public getter reads its private value
 * inside a try/catch. Any caught exception is reported to HandleExceptionUtils under the getter's
 * own name and the "Commons" tag. The getter then returns a fallback of false, null or 0.
 */
package com.melvovan.mobile.commons.impact.states

import com.melvovan.aop.plugin.HandleExceptionUtils

class ImpactResponse(
    private val successful: Boolean = false,
    private val msg: String = "",
    private val statusCode: Int = -1,
) :
    ImpactState {
    val isSuccessful: Boolean
        get() {
            try {
                return successful
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(
                    "isSuccessful",
                    ex,
                    "Commons"
                )
            }

            return false
        }

    val message: String?
        get() {
            try {
                return msg
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(
                    "getMessage",
                    ex,
                    "Commons"
                )
            }

            return null
        }

    val code: Int
        get() {
            try {
                return statusCode
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException(
                    "getCode",
                    ex,
                    "Commons"
                )
            }

            return 0
        }
}
