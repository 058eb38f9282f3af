/*
 * Shows the verification prompt for an entered address in the review-unit case, choosing a dialog
 * or an older bottom-sheet fragment by the PrepayConfig flag isNewLoqatePopup, which is resolved
 * through CheckoutKoinContext. Both UIs send the user's choice to the same two
 * VerifyAddressListener callbacks, onConinuteEdit and onUploadAddressWithEntered, each given the
 * MatchAddress addr. Once either UI is shown, one checkout screen-view event is logged.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.MatchAddress
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.convertor.VerifyAddressConvertorFactory
import com.melvovan.mobile.prepay.track.logNREvent
import com.melvovan.mobile.service.prepay.model.Address
import timber.log.Timber

/**
 * fragment receives the user's choice, address is the entered address shown to the user, and addr
 * is the match result handed back with each callback.
 */
internal class VerifyAddressIncorrectUNHandler(val fragment: VerifyAddressListener, val address: Address?, val addr: MatchAddress): VerifyAddressViewHandler {

    override fun initVerifyFragment(context: Context, fragmentManager: FragmentManager) {
        // The flag is read on every call, so a config change between calls switches which UI
        // appears.
        val isNewLoqatePopup = CheckoutKoinContext.get().get<PrepayConfig>().isNewLoqatePopup
        Timber.tag("VerifyAddressViewHandler").i("initVerifyFragment with ${if (isNewLoqatePopup) "new loqate popup: VerifyAddressIncorrectDialog" else "old loqate bottom sheet"}")

        if (isNewLoqatePopup) {
            val dialog = VerifyAddressIncorrectDialog.newInstance(address)
            // Confirming here sends the user back to editing and closes the dialog.
            dialog.setOnPositiveAction {
                fragment.onConinuteEdit(addr)
                dialog.dismissAllowingStateLoss()
            }
            // After the upload is requested, the dialog stays open in a loading state when CTA
            // loading is enabled; otherwise it closes at once.
            dialog.setOnNegativeAction {
                fragment.onUploadAddressWithEntered(addr, false)
                if (AddressModalEffects.isCTALoadingEnabled()) {
                    dialog.setShowNegativeLoading(true)
                } else {
                    dialog.dismissAllowingStateLoss()
                }
            }
            dialog.show(fragmentManager, "verifyAddrDialog")
        } else {
            // The converter is chosen by the entered address's own countryCode; a null address
            // gives an empty display string.
            val enAddDisplay = address?.run {
                VerifyAddressConvertorFactory.getConvertor(countryCode)
                    .toSuggestOfUserInput(this)
            } ?: ""

            val VerifyDialogData =
                VerifyDialogData(
                    appTitle = null,
                    title = context.getString(R.string.ids_address_verify_txt_review_unit),
                    enAddDisplay = enAddDisplay,

                    positiveTitle = context.getString(R.string.ids_address_verify_btn_continue),
                    negativeTitle = context.getString(R.string.ids_address_verify_btn_edit),
                )

            val data = Bundle()
            data.putParcelable("EXTRA_VERIFY_ADDRESS_ITEM", VerifyDialogData)

            // Only the upload and continue-edit callbacks are forwarded; the two suggestion
            // callbacks do nothing.
            VerifyAddressWithNoSuggestFragment.newInstance(data, object :
                VerifyFragmentListener {
                override fun onEditAddressWithSuggest() {
                }

                override fun onUploadAddressWithEntered() {
                    fragment.onUploadAddressWithEntered(addr, false)
                }

                override fun onConinuteEdit() {
                    fragment.onConinuteEdit(addr)
                }

                override fun onUploadAddressWithSuggest() {
                }

            }).show(fragmentManager, "verifyAddrDialog")
        }

        // Runs after either branch, so the same label is logged whichever UI was shown.
        logNREvent(
            AnalyticsEvent.EventType.CHECKOUT_SCREEN_VIEW,
            Bundle().apply { putString("label", "address verification drawer") }
        )

    }

}
