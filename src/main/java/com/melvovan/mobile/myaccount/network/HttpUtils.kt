package com.melvovan.mobile.myaccount.network

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState

/**
 * Wraps a possibly null value into a DataState. Null input becomes an Error with code -1 carrying
 * INTERNAL_ERROR, never a Success. If building the state itself throws, that failure is returned as
 * an Error with code -1.
 */
fun <T> getState(data: T?): DataState<T> {
    return try {
        data?.let { DataState.Success(it) }
            ?: DataState.Error(-1, Throwable(INTERNAL_ERROR))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getState", e, "MyAccount")
        DataState.Error(-1, e)
    }
}
