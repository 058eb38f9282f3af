/*
 * Parsed crash-config JSON: how many stack frames to scan, plus the match rules.
 */
package com.melvovan.mobile.base.exception.customhandler

data class CustomCrashConfigModel(
    val stackDepth: Int? = 10,
    val configs: List<ExceptionConfig?>?
)
