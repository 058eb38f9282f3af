/*
 * Gson target holding the blocklist strings; null when the key is absent.
 */
package com.melvovan.mobile.base.exception.aop

data class ReportBlockConfig(
    val blocklist: List<String>?
)
