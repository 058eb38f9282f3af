package com.melvovan.mobile.product.violations.model

import com.melvovan.aop.plugin.HandleExceptionUtils

fun ViolationProduct.hasViolationByCode(code: Int): Boolean {
    try {
        // Null businessViolations counts as zero, so a product with no list reports no violation
        // rather than throwing.
        return (businessViolations?.count { it.bussinessCode == code } ?: 0) > 0
    } catch (e: Exception) {
        // Any exception while scanning is reported here and swallowed; the caller then gets false.
        HandleExceptionUtils.handleException(
            functionName = "hasViolationByCode",
            throwable = e,
            className = "Product"
        )
    }

    return false
}

fun ViolationProduct.getMessageByCode(code: Int): String? {
    try {
        // Returns the message of the first violation with this code; duplicates after it are
        // ignored.
        return (businessViolations?.find { it.bussinessCode == code })?.message
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            functionName = "getMessageByCode",
            throwable = e,
            className = "Product"
        )
    }

    // Reached only after an exception was reported; same result as no match.
    return null
}

fun BusinessViolationsModel.getViolationMessageByCode(code: Int): String? {
    try {
        return (businessViolations?.find { it.bussinessCode == code })?.message
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            functionName = "getViolationMessageByCode",
            throwable = e,
            className = "Product"
        )
    }

    return null
}

fun BusinessViolationsModel.hasViolationByCode(code: Int): Boolean {
    try {
        return (businessViolations?.count { it.bussinessCode == code } ?: 0) > 0
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            functionName = "hasViolationByCode",
            throwable = e,
            className = "Product"
        )
    }

    return false
}
