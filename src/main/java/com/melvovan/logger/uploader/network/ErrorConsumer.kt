/*
 * RxJava error callback that passes an ApiException through unchanged and converts any other
 * Throwable with ExceptionHandler before calling onError.
 */
package com.melvovan.logger.uploader.network

import io.reactivex.functions.Consumer

abstract class ErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        if (t is ApiException) {
            onError(t)
        } else {
            onError(ExceptionHandler.handle(t))
        }
    }

    protected abstract fun onError(ex: ApiException)

}
