/*
 * Logs each non-null RxJava error with Timber and reports it to analytics wrapped in a
 * NewHomeException; a null error is ignored.
 */
package com.melvovan.mobile.content.catalog.newhome

import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.newhome.exception.NewHomeException
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object NewHomeViewModelOnError1 : Consumer<Throwable> {
    override fun accept(error: Throwable?) {
        if (error != null) {
            Timber.e(error)
            // A null error message shows up as the text null inside the reported message.
            AnalyticsUtil.getInstance().logException(NewHomeException("Home ViewModel - Observable onError ${error.message}", error))
        }
    }
}
