/*
 * Builds the customs section from the customer name alone. When isNameMatched is true it returns a
 * SET section whose CustomsViewData holds just the name, along with the checkout errors; otherwise
 * it returns an UNSET section.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutSection
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CustomsInfoSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status

class SimpleNameCustomsView : ICustomsView{

    override fun makeCustomsInfoViewState(
        redesignFlag: Boolean,
        isNameMatched: Boolean,
        customsData: CustomsViewData,
        checkoutErrors: List<CheckoutErrorsItem>?
    ): CheckoutSection<CustomsInfoSectionModel>? {
        try {
        // Unlike the default view, this one reads no id, type or country, so redesignFlag has no
        // effect here. Any exception is logged through HandleExceptionUtils and null is returned.
        return if (isNameMatched) {
            CheckoutSection(
                Status.SET,
                CustomsInfoSectionModel(
                    CustomsViewData(name = customsData.name),
                    checkoutErrors
                )
            )
        } else {
            CheckoutSection(Status.UNSET)
        }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("makeCustomsInfoViewState", e, "Checkout")
        }
        return null
    }
}
