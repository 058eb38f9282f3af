/*
 * Receives the success or failure of one ImageLoader image load.
 */
package com.melvovan.mobile.commons.utils.legacy

interface ImageRequestListener<T> {
    fun onSuccess(source: T, isFirstLoaded: Boolean)

    fun onFailed(e: Exception?)
}
