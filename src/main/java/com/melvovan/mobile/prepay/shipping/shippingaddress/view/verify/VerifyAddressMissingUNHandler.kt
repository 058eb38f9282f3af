/*
 * Shows the verification prompt for an entered address in the missing-unit case, using either a
 * newer dialog or an older bottom-sheet fragment depending on the PrepayConfig flag
 * isNewLoqatePopup. In both paths the continue action calls onConinuteEdit and the other action
 * calls onUploadAddressWithEntered on the listener, each with the MatchAddress addr. A checkout
 * screen-view analytics event is logged after the chosen UI is shown.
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
 * fragmentR gets the user's decision; address is displayed to the user, while addr is only passed
 * back through the listener.
 */
internal class VerifyAddressMissingUNHandler(val fragmentR: VerifyAddressListener,val address: Address?,val addr: MatchAddress): VerifyAddressViewHandler {

    override fun initVerifyFragment(context: Context, fragmentManager: FragmentManager) {

        // Fetched from the Koin context on each call rather than cached, so the branch follows the
        // current config.
        val isNewLoqatePopup = CheckoutKoinContext.get().get<PrepayConfig>().isNewLoqatePopup
        Timber.tag("VerifyAddressViewHandler").i("initVerifyFragment with ${if(isNewLoqatePopup)"new loqate popup: VerifyAddressMissingDialog" else "old loqate bottom sheet"}")
        if (isNewLoqatePopup) {
            // The new dialog takes the entered address, which may be null.
            val dialog = VerifyAddressMissingDialog.newInstance(address)
            // Continuing to edit always closes the dialog right after notifying the listener.
            dialog?.setOnPositiveAction {
                fragmentR.onConinuteEdit(addr)
                dialog?.dismissAllowingStateLoss()
            }
            // When AddressModalEffects enables CTA loading, the dialog stays visible with its
            // negative button loading after the upload call; otherwise it is dismissed.
            dialog?.setOnNegativeAction {

                fragmentR.onUploadAddressWithEntered(addr, false)
                if (AddressModalEffects.isCTALoadingEnabled()) {
                    dialog?.setShowNegativeLoading(true)
                } else {
                    dialog?.dismissAllowingStateLoss()
                }

            }
            dialog?.show(fragmentManager, "verifyAddrDialog")
        }else {

        // Formats the entered address with a converter picked by its countryCode; when no address
        // was entered the display text falls back to an empty string.
        val enAddDisplay = address?.run {
            VerifyAddressConvertorFactory.getConvertor(countryCode)
                .toSuggestOfUserInput(this)
        } ?: ""

        // appTitle is null and the title uses the missing-unit text; the positive and negative
        // labels match those used by the other handlers.
        val VerifyDialogData = VerifyDialogData(
            appTitle = null,
            title = context.getString(R.string.ids_address_verify_txt_missing_unit),
            enAddDisplay = enAddDisplay,
            positiveTitle = context.getString(R.string.ids_address_verify_btn_continue),
            negativeTitle = context.getString(R.string.ids_address_verify_btn_edit),
        )

        val data = Bundle()
        data.putParcelable("EXTRA_VERIFY_ADDRESS_ITEM", VerifyDialogData)

        // Suggestion callbacks are left empty here; only upload and continue-edit reach fragmentR.
        VerifyAddressWithNoSuggestFragment.newInstance(data, object : VerifyFragmentListener {
            override fun onEditAddressWithSuggest() {
            }

            override fun onUploadAddressWithEntered() {
                fragmentR.onUploadAddressWithEntered(addr, false)
            }

            override fun onConinuteEdit() {
                fragmentR.onConinuteEdit(addr)
            }

            override fun onUploadAddressWithSuggest() {
            }

        }).show(fragmentManager, "verifyAddrDialog")}

        // Logged once per call, after the dialog or the bottom sheet has been shown.
        logNREvent(
            AnalyticsEvent.EventType.CHECKOUT_SCREEN_VIEW,
            Bundle().apply { putString("label", "address verification drawer") }
        )

    }

}
