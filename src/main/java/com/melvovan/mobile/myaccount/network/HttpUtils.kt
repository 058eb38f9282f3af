package com.melvovan.mobile.myaccount.network

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState

/**
 * Wraps a possibly null value into a DataState. Null input becomes an Error with code -1 carrying
 * INTERNAL_ERROR, never a Success. Null is returned only if building the state itself throws.
 */
fun <T> getState(d: T?): DataState<T>? {
    return try {
        d?.let { DataState.Success(it) }
            ?: DataState.Error(-1, Throwable(INTERNAL_ERROR))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getState", e, "MyAccount")
        null
    }
}
