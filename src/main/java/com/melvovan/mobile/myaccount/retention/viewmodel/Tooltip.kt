/*
 * Holds a tooltip's optional title and its optional, nullable content lines.
 */
package com.melvovan.mobile.myaccount.retention.viewmodel

data class Tooltip(
    val title: String?,
    val content: List<String?>?
)
