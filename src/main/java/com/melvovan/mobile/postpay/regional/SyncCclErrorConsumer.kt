/*
 * Logs a failed sync request for the settings endpoint and does nothing else, leaving any dialog
 * as it is.
 */
package com.melvovan.mobile.postpay.regional

import io.reactivex.functions.Consumer

class SyncCclErrorConsumer(private val regionalModel: RegionalModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        RegionalUtil.logEvent(regionalModel, "API", dataSource = "/api/v1/settings/ccl")
    }
}
