/*
 * Wraps an optional list of integers in pids, which is null when not supplied rather than an empty
 * list.
 */
package com.melvovan.mobile.content.mylist.model

data class ProductIds(

    val pids: List<Int>? = null
)
