/*
 * Singleton RxJava error consumer that wraps each Throwable in LoggerException and sends it to
 * LoggerEvents.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.logger.LoggerEvents
import com.melvovan.logger.LoggerException

import io.reactivex.functions.Consumer

internal object ReviewErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        LoggerEvents.sendException(LoggerException(e))
    }
}
