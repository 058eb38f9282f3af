/*
 * Holds the customs section shown on order review. The secondary constructor copies the name, id,
 * note (as warning) and customs response from CustomsViewData, and sets errorMessage from the
 * first customs-related checkout error. The no-arg constructor leaves every field null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.response.CustomsInfoResponse
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem

class CustomsInfoSectionModel() {
    var name: String? = null
    var id: String? = null
    var errorMessage: String? = null
    var warning: String? = null
    var customsInfoResponse: CustomsInfoResponse? = null

    constructor(
        customsData: CustomsViewData,
        checkoutErrors: List<CheckoutErrorsItem?>? = null
    ) : this() {
        name = customsData.name
        id = customsData.id
        errorMessage = checkCustomsInfo(checkoutErrors)
        warning = customsData.note
        customsInfoResponse = customsData.customsInfoResponse
    }

    private fun checkCustomsInfo(checkoutErrors: List<CheckoutErrorsItem?>?): String? {
        return try {
            // A null list, no customs error code, or an exception all leave errorMessage null. An
            // exception is also reported under the Checkout tag before null is returned.
            checkoutErrors?.firstOrNull {
                CheckoutErrorCode.isCustomsInfoError(it?.errorCode)
            }?.errorMessage
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkCustomsInfo", e, "Checkout")
            null
        }
    }
}
