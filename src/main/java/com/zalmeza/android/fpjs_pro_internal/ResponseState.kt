/*
 * Four fixed states that carry no data; tell them apart by identity or with a when.
 */
package com.zalmeza.android.fpjs_pro_internal

sealed class ResponseState {
    object Ready : ResponseState()
    object Pending : ResponseState()
    object Cached : ResponseState()
    object Empty : ResponseState()
}
