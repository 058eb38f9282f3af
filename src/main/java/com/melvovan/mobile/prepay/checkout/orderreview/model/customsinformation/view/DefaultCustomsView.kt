/*
 * Builds the customs-information section shown in the order review. When the name matches, the
 * customs data is reformatted into a label plus a masked number and wrapped in a SET section
 * together with the checkout errors; otherwise an UNSET section is returned. redesignFlag picks
 * the mask character, whether a colon follows the label and whether the country code is put in
 * front of the number. Any exception in either step goes to HandleExceptionUtils, and the method
 * then returns null instead of a section.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.getMaskedNumber
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutSection
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CustomsInfoSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status

class DefaultCustomsView : ICustomsView {

    override fun makeCustomsInfoViewState(
        redesignFlag: Boolean,
        isNameMatched: Boolean,
        customsData: CustomsViewData,
        checkoutErrors: List<CheckoutErrorsItem>?
    ): CheckoutSection<CustomsInfoSectionModel>? {
        try {
            // If makeCustomsViewData returns null, the !! throws, the catch below logs it, and the
            // caller gets null.
            return if (isNameMatched) {
                CheckoutSection(
                    Status.SET,
                    CustomsInfoSectionModel(
                        makeCustomsViewData(customsData, redesignFlag)!!, checkoutErrors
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

    private fun makeCustomsViewData(
        customsData: CustomsViewData,
        redesignFlag: Boolean
    ): CustomsViewData? {
        try {
            // Example: with redesignFlag false the text is the label, a colon, a space and the
            // number masked with •; with true there is no colon and * is the mask.
            val maskedChar = if (redesignFlag) "*" else "•"
            val colon = if (redesignFlag) "" else ":"
            var country = ""
            // The country code is added only in the non-redesign layout; a null code leaves
            // country empty.
            if (!redesignFlag) {
                customsData.countryCode?.let { country = it }
            }

            // A null id, or a type other than ID, PASSPORT or ITIN, leaves customsText null.
            val customsText = customsData.id?.let {
                when (customsData.type) {
                    CustomsViewData.Type.ID -> {
                        "${ICustomsView.getContext()?.getString(R.string.ids_lbl_customs_id)}$colon ${
                            getMaskedNumber(it, maskedChar, 0, 4)
                        }"
                    }
                    CustomsViewData.Type.PASSPORT -> {
                        "${ICustomsView.getContext()?.getString(R.string.ids_lbl_passport)}$colon ${country}${
                            getMaskedNumber(it, maskedChar, 0, 3)
                        }"
                    }
                    CustomsViewData.Type.ITIN -> {
                        "${ICustomsView.getContext()?.getString(R.string.ids_lbl_passport)}$colon ${country}${
                            getMaskedNumber(it, maskedChar, 0, 3)
                        }"
                    }
                    else -> null
                }
            }

            // Only the name and the formatted text are passed in, so countryCode, id and type of
            // the input are not handed to the new object.
            return CustomsViewData(customsData.name, customsText)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("makeCustomsViewData", e, "Checkout")
        }
        return null
    }
}
