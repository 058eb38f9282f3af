/*
 * Fetches the retention campaign through the PALCentralApi resolved from the checkout Koin context
 * and returns only the response's data, which may be null.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.api.PALCentralApi
import com.melvovan.mobile.prepay.carticl.model.PromoRetentionModel
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

suspend internal fun CartBaseRepository.fetchRetentionCampaign(): PromoRetentionModel? {
    val palApi: PALCentralApi = CheckoutKoinContext.get().get()
    val apiResponse = palApi.getRetentionCampaign()
    return apiResponse.data
}
