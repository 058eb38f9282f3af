/*
 * Handles a recent-orders failure by dropping the orders and info message, showing the error and
 * hiding the orders container, then logs it.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.commons.extentions.updateViewState
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class RecentOrdersErrorConsumer(
        private val model: MyAccountViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        model.viewStateSubject.updateViewState { copy(recentOrders = null, errorMessage = e.localizedMessage, infoMessage = null, hideOrdersContainer = true) }
        Timber.w(e)
    }
}
