/*
 * Holds an add-to-cart result: the new count as text, and a failed count that defaults to zero.
 */
package com.melvovan.mobile.content.mylist.model

data class AddToCartSuccess(
    val newCount: String? = null,

    val failedCount: Int? = 0,
)
