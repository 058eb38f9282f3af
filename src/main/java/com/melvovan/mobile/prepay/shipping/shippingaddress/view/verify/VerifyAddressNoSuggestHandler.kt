/*
 * Shows the verification prompt when the entered address comes back with no suggestion, picking a
 * dialog or the older bottom-sheet fragment by the PrepayConfig flag isNewLoqatePopup. The dialog
 * is built from both the match result and the entered address, while the bottom sheet only shows
 * the entered address as formatted text. Either UI reports the user's choice through
 * onConinuteEdit or onUploadAddressWithEntered on the listener, and a checkout screen-view event
 * is logged afterwards.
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
 * fragmentR handles the user's choice; address is the user's input, and addr is the match result
 * passed to the dialog and back to fragmentR.
 */
internal class VerifyAddressNoSuggestHandler(
    val fragmentR: VerifyAddressListener,
    val address: Address?,
    val addr: MatchAddress
) : VerifyAddressViewHandler {

    override fun initVerifyFragment(context: Context, fragmentManager: FragmentManager) {

        // Read on every call, so switching the config flag changes which UI the next call shows.
        val isNewLoqatePopup = CheckoutKoinContext.get().get<PrepayConfig>().isNewLoqatePopup
        Timber.tag("VerifyAddressViewHandler").i(
            "initVerifyFragment with ${if (isNewLoqatePopup) "new loqate popup: VerifyAddressNoSuggestDialog" else "old loqate bottom sheet"}"
        )
        if (isNewLoqatePopup) {
            // Unlike the incorrect-unit and missing-unit handlers, this dialog also receives the
            // MatchAddress, not only the entered address.
            val dialog = VerifyAddressNoSuggestDialog.newInstance(addr, address)
            // The positive action returns the user to editing and closes the dialog at once.
            dialog.setOnPositiveAction {
                fragmentR.onConinuteEdit(addr)
                dialog.dismissAllowingStateLoss()
            }
            // Uploading the entered address leaves the dialog open in a loading state when CTA
            // loading is enabled, and dismisses it otherwise.
            dialog.setOnNegativeAction {
                fragmentR.onUploadAddressWithEntered(addr, false)
                if (AddressModalEffects.isCTALoadingEnabled()) {
                    dialog.setShowNegativeLoading(true)
                } else {
                    dialog.dismissAllowingStateLoss()
                }

            }
            dialog.show(fragmentManager, "verifyAddrDialog")
        } else {
            // Formats the entered address with a converter chosen by its own countryCode; with a
            // null address the text is empty.
            val enAddDisplay = address?.run {
                VerifyAddressConvertorFactory.getConvertor(countryCode)
                    .toSuggestOfUserInput(this)
            } ?: ""

            // The title uses the poor-match text, while the button labels are the same continue
            // and edit strings the other handlers use.
            val VerifyDialogData = VerifyDialogData(
                appTitle = null,
                title = context.getString(R.string.ids_address_verify_txt_poor),
                enAddDisplay = enAddDisplay,
                positiveTitle = context.getString(R.string.ids_address_verify_btn_continue),
                negativeTitle = context.getString(R.string.ids_address_verify_btn_edit),
            )

            val data = Bundle()
            data.putParcelable(
                "EXTRA_VERIFY_ADDRESS_ITEM",
                VerifyDialogData
            )

            // Only the upload and continue-edit callbacks reach fragmentR; the suggestion
            // callbacks are empty.
            VerifyAddressWithNoSuggestFragment.newInstance(
                data,
                object : VerifyFragmentListener {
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

                }).show(fragmentManager, "verifyAddrDialog")
        }

        // Runs after either branch, so the same screen-view label is logged for both UIs.
        logNREvent(
            AnalyticsEvent.EventType.CHECKOUT_SCREEN_VIEW,
            Bundle().apply { putString("label", "address verification drawer") }
        )

    }

}
