/*
 * Handles the location reply, and saveSettings runs on both the success and failure paths.
 */
package com.melvovan.mobile.postpay.regional

import io.reactivex.functions.Consumer
import retrofit2.Response

class SetCclConsumer(private val regionalModel: RegionalModel) : Consumer<Response<Map<String, String>>> {
    override fun accept(response: Response<Map<String, String>>?) {
        val body = response?.body()
        // Only a non-null HTTP 200 reply with a body reaches validateZipCodeSuccess, so a 201 with
        // a body is also logged as a failure.
        if (response == null || response.code() != 200 || body == null) {
            RegionalUtil.logEvent(regionalModel, "API", dataSource = "/ccl/location")
        } else {
            RegionalUtil.validateZipCodeSuccess(body)
        }
        RegionalUtil.saveSettings(regionalModel)
    }
}
