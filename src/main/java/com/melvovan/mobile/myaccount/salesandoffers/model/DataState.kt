/*
 * Load state: Success holds data, Error an optional code and throwable, Loading nothing.
 */
package com.melvovan.mobile.myaccount.salesandoffers.model

sealed class DataState<out R> {

    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(val code: Int?, val throwable: Throwable?) : DataState<Nothing>()
    object Loading : DataState<Nothing>()

}
