/*
 * Wraps a list of business violations and adds lookups by code on both this wrapper and
 * ViolationProduct. Each lookup catches its own exceptions, reports them through
 * HandleExceptionUtils under the Product module, and then returns false or null.
 */
package com.melvovan.mobile.product.violations.model

import com.melvovan.aop.plugin.HandleExceptionUtils

data class BusinessViolationsModel(
    val businessViolations: List<BusinessViolation>? = null
)

fun ViolationProduct.hasViolationByCode(code: Int): Boolean {
    try {
        // A null list counts as zero matches, so the result is false; one or more matching entries
        // make it true.
        return (businessViolations?.count { it.bussinessCode == code } ?: 0) > 0
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            methodName = "hasViolationByCode",
            exception = e,
            moduleName = "Product"
        )
    }

    return false
}

fun ViolationProduct.getMessageByCode(code: Int): String? {
    try {
        // find takes the first entry with the code, so only the first message is used when codes
        // repeat; no match or a null list gives null.
        return (businessViolations?.find { it.bussinessCode == code })?.message
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            methodName = "getMessageByCode",
            exception = e,
            moduleName = "Product"
        )
    }

    return null
}

fun BusinessViolationsModel.getViolationMessageByCode(code: Int): String? {
    try {
        return (businessViolations?.find { it.bussinessCode == code })?.message
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            methodName = "getViolationMessageByCode",
            exception = e,
            moduleName = "Product"
        )
    }

    return null
}

fun BusinessViolationsModel.hasViolationByCode(code: Int): Boolean {
    try {
        return (businessViolations?.count { it.bussinessCode == code } ?: 0) > 0
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            methodName = "hasViolationByCode",
            exception = e,
            moduleName = "Product"
        )
    }

    return false
}
