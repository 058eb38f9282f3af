/*
 * Wraps an optional list of integer product ids, which is null when absent.
 */
package com.melvovan.mobile.prepay.mylist.model

data class ProductIds(
    val pids: List<Int>? = null
)
