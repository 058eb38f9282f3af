/*
 * Callbacks for an image request; onStart does nothing unless overridden.
 */
package com.melvovan.mobile.commons.image

interface ImageRequestListener<R> {
    fun onStart() = Unit
    fun onSuccess(resource: R, isRemoteSource: Boolean)
    fun onFailed(e: Throwable)
}
