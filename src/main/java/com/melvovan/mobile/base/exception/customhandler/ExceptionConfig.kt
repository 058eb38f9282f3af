/*
 * One match rule: a class-name fragment and a keyword; blank rules are skipped.
 */
package com.melvovan.mobile.base.exception.customhandler

data class ExceptionConfig(
    val type: String?,
    val kw: String?,
)
