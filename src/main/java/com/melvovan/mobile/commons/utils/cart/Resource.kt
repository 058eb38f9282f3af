/*
 * Outcome of a cart call: a success payload or a nullable error.
 */
package com.melvovan.mobile.commons.utils.cart

sealed class Resource<out R> {

    data class Success<out T>(val payload: T) : Resource<T>()
    data class Error(val payload: Throwable?) : Resource<Nothing>()
}
