/*
 * When the settings request fails, hides the progress dialog, logs an API event for the settings
 * endpoint, and still goes on to postSettingsSaved with the deeplink.
 */
package com.melvovan.mobile.postpay.regional

import io.reactivex.functions.Consumer

class SaveSettingsErrorConsumer(private val regionalModel: RegionalModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        RegionalUtil.hideProgressDialog()
        RegionalUtil.logEvent(regionalModel, "API", dataSource = "/api/v1/settings/ccl")
        RegionalUtil.postSettingsSaved(regionalModel.deeplinkUrl)
    }
}
