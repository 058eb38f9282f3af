/*
 * Shows an address-verification prompt when there is no suggested address and forwards the user's
 * choice to fragmentR. initVerifyFragment uses the isNewLoqatePopup config flag to pick
 * VerifyAddressNoSuggestDialog or the bottom-sheet VerifyAddressWithNoSuggestFragment. It wires
 * that UI's buttons to fragmentR and keeps it in verifyDialog so dismissVerifyDialog can close it.
 * A screen-view event is logged after either branch.
 */
package com.melvovan.mobile.prepay.shipping.domain

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.domain.convertor.VerifyAddressConvertorFactory
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressNoSuggestDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressWithNoSuggestFragment
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyFragmentListener
import com.melvovan.mobile.prepay.track.logNREvent
import com.melvovan.mobile.service.prepay.model.Address

import timber.log.Timber

internal class VerifyAddressNoSuggestHandler(
    val fragmentR: VerifyAddressListener,
    val address: Address?,
    val suggestedAddressSummary: String? = null
) : VerifyAddressViewHandler {
    /**
     * Overwritten by every initVerifyFragment call without dismissing any earlier dialog.
     */
    private var verifyDialog: DialogFragment? = null

    override fun initVerifyFragment(
        context: Context,
        fragmentManager: FragmentManager
    ) {
        // Read from the DI root scope on each call; true selects the dialog, false the
        // bottom-sheet fragment.
        val isNewLoqatePopup =
            CheckoutKoinContext.get().scopeRegistry.rootScope.get<PrepayConfig>().isNewLoqatePopup
        Timber.tag("VerifyAddressViewHandler")
            .i("initVerifyFragment with ${if (isNewLoqatePopup) "new loqate popup: VerifyAddressNoSuggestDialog" else "old loqate bottom sheet"}")
        if (isNewLoqatePopup) {
            // newInstance may return null; then verifyDialog becomes null and nothing is shown,
            // though the analytics event below is still logged.
            val dialog = VerifyAddressNoSuggestDialog.newInstance(
                address,
                suggestedAddressSummary = suggestedAddressSummary
            )?.apply {
                // When address is null the fragmentR call is skipped but the dialog is still
                // dismissed; dismissAllowingStateLoss does not throw if the host's state is
                // already saved.
                setOnPositiveAction {
                    address?.let { fragmentR.onConinuteEdit(it) }
                    dismissAllowingStateLoss()
                }
                setOnNegativeAction {
                    address?.let { fragmentR.onUploadAddressWithEntered(it, false) }
                    // With CTA loading enabled the dialog stays open showing a loading state, so
                    // something else, such as dismissVerifyDialog, must close it.
                    if (AddressModalEffects.isCTALoadingEnabled) {
                        showNegativeLoading = true
                    } else {
                        dismissAllowingStateLoss()
                    }
                }
            }
            verifyDialog = dialog
            verifyDialog?.show(fragmentManager, "verifyAddrDialog")
        } else {
            // The order is a non-empty suggestedAddressSummary, then the convertor's summary for
            // the address's country code, then an empty string; e.g. an empty summary with a null
            // address or with a country that has no convertor gives the empty string.
            val enteredAddressSummary =
                suggestedAddressSummary?.takeIf { it.isNotEmpty() } ?: address?.let {
                    VerifyAddressConvertorFactory.getConvertor(it.countryCode)
                        ?.toSuggestOfUserInput(it)
                } ?: ""

            val dialogData = VerifyDialogData(
                title = null,
                msg = context.getString(R.string.ids_address_verify_txt_poor),
                entered = enteredAddressSummary,
                btn0Msg = context.getString(R.string.ids_address_verify_btn_continue),
                btn1Msg = context.getString(R.string.ids_address_verify_btn_edit)
            )
            val bundle = Bundle().apply {
                putParcelable("EXTRA_VERIFY_ADDRESS_ITEM", dialogData)
            }
            // Only the entered-address upload and continue-edit callbacks reach fragmentR, and the
            // upload passes false, the same as the dialog branch.
            val verifyFragmentListener = object : VerifyFragmentListener {
                override fun onUploadAddressWithSuggest() {
                }

                override fun onUploadAddressWithEntered() {
                    address?.let { fragmentR.onUploadAddressWithEntered(it, false) }
                }

                override fun onEditAddressWithSuggest() {}
                override fun onConinuteEdit() {
                    address?.let { fragmentR.onConinuteEdit(it) }
                }
            }
            verifyDialog =
                VerifyAddressWithNoSuggestFragment.newInstance(bundle, verifyFragmentListener)

            verifyDialog?.show(
                fragmentManager,
                "verifyAddrDialog"
            )
        }

        logNREvent(
            AnalyticsEvent.EventType.CHECKOUT_SCREEN_VIEW, Bundle().apply {
                putString("label", "address verification drawer")
            }
        )
    }

    /**
     * Clearing the field makes repeated calls no-ops.
     */
    override fun dismissVerifyDialog() {
        verifyDialog?.dismissAllowingStateLoss()
        verifyDialog = null
    }
}
