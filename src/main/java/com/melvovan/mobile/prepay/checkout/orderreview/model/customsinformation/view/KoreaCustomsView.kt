/*
 * Formats Korean customs identity data for the order review customs section. The data reaches the
 * screen in two ways. makeCustomsInfoViewState wraps reformatted data in a SET section state when
 * the name matches, and returns UNSET otherwise. updateCustomsView sets flags on the fragment, can
 * compare names, and then fills the panel's TextViews directly. Both ways mask the id the same
 * way: type ID gets the pcc label and numberOfDigits 4. PASSPORT and ITIN get the passport label,
 * the country code and the id with its prefix removed, with numberOfDigits 3.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.view

import android.view.View
import android.widget.TextView

import com.melvovan.R
import com.melvovan.mobile.commons.utils.getMaskedNumber
import com.melvovan.mobile.commons.utils.removeKoreaPassportPrefix
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData.Type
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutSectionViewState
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CustomsInfoSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment

class KoreaCustomsView : ICustomsView {

    override fun makeCustomsInfoViewState(
        isNameMatched: Boolean,
        customsData: CustomsViewData,
        checkoutErrors: List<CheckoutErrorsItem?>?
    ): CheckoutSectionViewState<CustomsInfoSectionModel> {
        // When the names don't match, no model is built, so checkoutErrors are dropped along with
        // the data.
        return if (isNameMatched) {
            // Modify the Customs Info text and return the data
            CheckoutSectionViewState(
                Status.SET,
                CustomsInfoSectionModel(makeCustomsViewData(customsData), checkoutErrors)
            )
        } else {
            CheckoutSectionViewState(Status.UNSET)
        }
    }

    override fun updateCustomsView(
        customsData: CustomsViewData,
        fragment: OrderReviewFragment
    ) {
        // The flags start as OK with type 1, and only the mismatch branch below changes them to
        // false and 2.
        fragment.customInfoOK = true
        fragment.customInfoType = 1
        // If don't care the customs name, just use the return value,
        // otherwise, need to validate the name with user input
        if (fragment.needValidateName) {
            // Validate if the customs name matches the user input name
            val customsNameTrim: String? = customsData.name?.trim()
            // A null anywhere in this chain gives null. Since != compares values, a null customs
            // name and a null full name count as a match.
            val userNameTrim: String? = fragment.mOrderReviewModel?.shippingAddress?.fullName?.trim()
            // Only leading and trailing whitespace is ignored, and case still matters: " Kim Min "
            // matches "Kim Min" but not "kim min".
            if (customsNameTrim != userNameTrim) {
                // The names don't match, show the empty customs information
                fragment.customInfoOK = false
                fragment.customInfoType = 2
                fragment.showEmptyCustomsInformation(true)
                // Returning here skips showCustomsView, so the name and id TextViews keep whatever
                // text they had.
                return
            }
            showCustomsView(customsData, fragment)
        } else {
            showCustomsView(customsData, fragment)
        }
    }

    private fun showCustomsView(
        customsData: CustomsViewData,
        fragment: OrderReviewFragment
    ) {
        // Show the customs name and the masked id
        val customsView =
            fragment.requireView().findViewById<View>(R.id.orderreview_panel_customsinformation)
        val customsName = customsView.findViewById<TextView>(R.id.orderreview_customsinformation_name)
        // A null name is rendered as an empty text.
        customsName.text = customsData.name.orEmpty()
        // With a null id, only the name text is set, and showEmptyCustomsInformation(false) is
        // never called.
        val customsId: String? = customsData.id
        if (customsId != null) {
            // Set the passport or pcc text followed by the masked number
            val maskedId: String =
                when (customsData.type) {
                    Type.ID -> fragment.getString(R.string.pcc) + ": " + getMaskedNumber(
                        customsId,
                        numberOfDigits =
                        4
                    )
                    // For example, the passport label, ": ", then countryCode and the masked
                    // stripped id. A null countryCode adds nothing.
                    Type.PASSPORT -> fragment.getString(R.string.passport) + ": " +
                        (customsData.countryCode ?: "") + getMaskedNumber(
                        removeKoreaPassportPrefix(customsId), numberOfDigits =
                        3
                    )
                    // ITIN is shown with the passport label and the same formatting as PASSPORT.
                    Type.ITIN -> fragment.getString(R.string.passport) + ": " +
                        (customsData.countryCode ?: "") + getMaskedNumber(
                        removeKoreaPassportPrefix(customsId), numberOfDigits =
                        3
                    )
                    else -> ""
                }

            // This looks up the same panel again, and this val hides the outer customsId string
            // from here on.
            val customsId =
                fragment.requireView().findViewById<View>(R.id.orderreview_panel_customsinformation)
            val customsUserId = customsId.findViewById<TextView>(R.id.orderreview_customsinformation_customsid)
            customsUserId.text = maskedId
            // The empty state is cleared only after the id text has been written.
            fragment.showEmptyCustomsInformation(false)
        }
    }

    /**
     * This matches showCustomsView's masking, but it reads labels from ICustomsView.context, not
     * from a fragment.
     */
    private fun makeCustomsViewData(customsViewData: CustomsViewData): CustomsViewData {
        var customsData: CustomsViewData
        val customsId: String? = customsViewData.id
        // data stays null when the id is null, so the returned object carries a null id text.
        var data: String? = null
        if (customsId != null) {
            // Build the customs id text followed by the masked number
            data =
                when (customsViewData.type) {
                  Type.ID ->
                        ICustomsView.context.getString(R.string.pcc) + ": " + getMaskedNumber(
                            customsId,
                            numberOfDigits = 4
                        )
                    Type.PASSPORT -> ICustomsView.context.getString(R.string.passport) + ": " +
                        (customsViewData.countryCode ?: "") + getMaskedNumber(
                        removeKoreaPassportPrefix(customsId),
                        numberOfDigits =
                        3
                    )
                    Type.ITIN -> ICustomsView.context.getString(R.string.passport) + ": " +
                        (customsViewData.countryCode ?: "") + getMaskedNumber(
                        removeKoreaPassportPrefix(customsId),
                        numberOfDigits =
                        3
                    )
                    else -> ""
                }
        }

        // The new object gets only the prefixed name and the formatted id text. For example, name
        // "Lee" becomes "Name: Lee", and a null name becomes "Name: ".
        customsData = CustomsViewData("Name: " + customsViewData.name.orEmpty(), data)

        return customsData
    }
}
