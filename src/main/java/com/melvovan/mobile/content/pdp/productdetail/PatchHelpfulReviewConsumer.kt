/*
 * Error handler for Rx streams that sends each received throwable to the logger, wrapped in a
 * LoggerException.
 */
package com.melvovan.mobile.content.pdp.productdetail

import com.melvovan.logger.LoggerEvents
import com.melvovan.logger.LoggerException
import io.reactivex.functions.Consumer

internal object PatchHelpfulReviewConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) = LoggerEvents.sendException(LoggerException(e))
}
