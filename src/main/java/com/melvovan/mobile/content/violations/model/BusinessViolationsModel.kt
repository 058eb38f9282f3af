/*
 * Code lookups over a nullable violation list, giving false or null when the list is absent.
 */
package com.melvovan.mobile.content.violations.model

data class BusinessViolationsModel(
    val businessViolations: List<BusinessViolation>? = null
)

/**
 * The == true turns a null list into false.
 */
fun ViolationProduct.hasViolationByCode(code: Int): Boolean =
    businessViolations?.any { it.bussinessCode == code } == true

/**
 * Uses the first match; null if none matches or its message is null.
 */
fun ViolationProduct.getMessageByCode(code: Int): String? =
    businessViolations?.find { it.bussinessCode == code }?.message

fun BusinessViolationsModel.getViolationMessageByCode(code: Int): String? =
    businessViolations?.find { it.bussinessCode == code }?.message

fun BusinessViolationsModel.hasViolationByCode(code: Int): Boolean =
    businessViolations?.any { it.bussinessCode == code } == true
