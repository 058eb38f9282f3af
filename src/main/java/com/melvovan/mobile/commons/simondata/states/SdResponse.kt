/*
 * Holds an immutable result as an SdState: a success flag, a message and a code, all fixed at
 * construction and read through getters. If a getter catches an exception, it reports it and
 * returns a fallback value.
 */
package com.melvovan.mobile.commons.simondata.states

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * When arguments are omitted, the defaults describe an unsuccessful response with an empty message
 * and code -1.
 */
class SdResponse(
    isSuccessful: Boolean = false,
    message: String = "",
    code: Int = -1
) : SdState {

    private val successful: Boolean = isSuccessful
    private val responseMessage: String = message
    private val responseCode: Int = code

    /**
     * Each getter returns its private backing field. On a caught Exception it reports through
     * HandleExceptionUtils and returns false, null or 0 in turn.
     */
    val isSuccessful: Boolean
        get() {
            try {
                return this.successful
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isSuccessful", e, "Commons")
                    return false
            }
        }

    /**
     * This is nullable only because the catch branch returns null. A response built normally
     * yields the constructor's message.
     */
    val message: String?
        get() {
            try {
                return this.responseMessage
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getMessage", e, "Commons")
                    return null
            }
        }

    val code: Int
        get() {
            try {
                return this.responseCode
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCode", e, "Commons")
                    return 0
            }
        }
}
