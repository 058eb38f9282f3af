/*
 * Models a load as in progress, a success carrying data, or an error with an optional code,
 * throwable and HTTP info.
 */
package com.melvovan.mobile.product.network

import com.melvovan.mobile.base.legacy.ViewData

sealed class DataState<out T> {
    object Loading : DataState<Nothing>()
    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(val code: Int?, val throwable: Throwable?, val httpInfo: ViewData.HttpInfo? = null) : DataState<Nothing>()
}
