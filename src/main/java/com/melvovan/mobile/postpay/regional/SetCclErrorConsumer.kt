/*
 * When the location request throws, settings are still saved before the API failure is logged.
 */
package com.melvovan.mobile.postpay.regional

import io.reactivex.functions.Consumer

class SetCclErrorConsumer(private val regionalModel: RegionalModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        RegionalUtil.saveSettings(regionalModel)
        RegionalUtil.logEvent(regionalModel, "API", dataSource = "/ccl/location")
    }
}
