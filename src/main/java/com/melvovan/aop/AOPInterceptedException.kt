/*
 * Carries an exception message plus a method-chain string; getMethodChain returns that string, or
 * null after reporting any exception through HandleExceptionUtils.
 */
package com.melvovan.aop

import com.melvovan.aop.plugin.HandleExceptionUtils

// 自定义 Exception 异常
class AOPInterceptedException(message: String, private val chain: String) : Exception(message) {

    // 方法链
    fun getMethodChain(): String? {
        return try {
            this.chain
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMethodChain", e)
            null
        }
    }
}
