/*
 * Shows an address-verification prompt that offers no suggested alternative. It picks a popup
 * dialog or an older bottom sheet using the isNewLoqatePopup flag from the checkout Koin root
 * scope. On either path the user's two choices reach the VerifyAddressListener: continuing to edit
 * calls onConinuteEdit, and keeping the entered address calls onUploadAddressWithEntered with
 * false. The fragment that was shown is kept in verifyDialog, so dismissVerifyDialog can close it
 * only after initVerifyFragment has run. A screen-view analytics event is logged on every
 * initVerifyFragment call, whichever path is taken.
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
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressIncorrectDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressWithNoSuggestFragment
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyFragmentListener
import com.melvovan.mobile.prepay.track.logNREvent
import com.melvovan.mobile.service.prepay.model.Address
import timber.log.Timber

class VerifyAddressIncorrectUNHandler(
    fragment: VerifyAddressListener,
    address: Address?,
    suggestedAddressSummary: String? = null
) : VerifyAddressViewHandler {
    val fragment: VerifyAddressListener = fragment
    val address: Address? = address
    val suggestedAddressSummary: String? = suggestedAddressSummary
    /**
     * Holds whichever fragment was shown last; it is null before initVerifyFragment and again
     * after dismissVerifyDialog.
     */
    private var verifyDialog: DialogFragment? = null

    override fun initVerifyFragment(context: Context, fragmentManager: FragmentManager) {
        // PrepayConfig is looked up on every call, so each prompt follows the root-scope config
        // current at that moment.
        val prepayConfig: PrepayConfig = CheckoutKoinContext.get().scopeRegistry.rootScope.get(
            PrepayConfig::class
        )
        val useNewPopup = prepayConfig.isNewLoqatePopup
        if (useNewPopup) {
            Timber.tag("VerifyAddressViewHandler").i("initVerifyFragment with new loqate popup: VerifyAddressIncorrectDialog")
            val verifyDialogFragment = VerifyAddressIncorrectDialog.newInstance(address, suggestedAddressSummary)
            // The dismiss runs even when address is null, so the positive button always closes the
            // dialog.
            verifyDialogFragment.setOnPositiveAction {
                address?.let { address ->
                    fragment.onConinuteEdit(address)
                }
                verifyDialogFragment.dismissAllowingStateLoss()
            }
            // The false flag goes to the listener unchanged; this handler does not use it itself.
            verifyDialogFragment.setOnNegativeAction {
                address?.let { address ->
                    fragment.onUploadAddressWithEntered(address, false)
                }
                // With CTA loading on, the dialog stays open and shows loading on the negative
                // button, so closing it is left to a later dismissVerifyDialog call; otherwise it
                // closes at once.
                if (AddressModalEffects.isCTALoadingEnabled) {
                    verifyDialogFragment.showNegativeLoading = true
                } else {
                    verifyDialogFragment.dismissAllowingStateLoss()
                }
            }
            verifyDialog = verifyDialogFragment
            verifyDialog?.show(fragmentManager, "verifyAddrDialog")
        } else {
            Timber.tag("VerifyAddressViewHandler").i("initVerifyFragment with old loqate bottom sheet")
            // A non-empty summary wins; otherwise the country's convertor formats the address. A
            // null address or a country code with no convertor gives "", for example summary ""
            // with address null gives entered = "".
            val verifyDialogData = VerifyDialogData(
                null,
                entered = if (!suggestedAddressSummary.isNullOrEmpty()) suggestedAddressSummary else address?.let { address -> VerifyAddressConvertorFactory.getConvertor(address.countryCode)?.toSuggestOfUserInput(address) }.orEmpty(),
                msg = context.getString(R.string.ids_address_verify_txt_review_unit),
                btn0Msg = context.getString(R.string.ids_address_verify_btn_continue),
                btn1Msg = context.getString(R.string.ids_address_verify_btn_edit),
            )
            val bundle = Bundle()
            // The bottom sheet reads its display data back from this bundle key.
            bundle.putParcelable("EXTRA_VERIFY_ADDRESS_ITEM", verifyDialogData)
            val verifyBottomFragment = VerifyAddressWithNoSuggestFragment.newInstance(
                bundle,
                object : VerifyFragmentListener {
                    override fun onUploadAddressWithEntered() {
                        address?.let { address ->
                            fragment.onUploadAddressWithEntered(address, false)
                        }
                    }

                    override fun onEditAddressWithSuggest() {}
                    override fun onUploadAddressWithSuggest() {}

                    override fun onConinuteEdit() {
                        address?.let { address ->
                            fragment.onConinuteEdit(address)
                        }
                    }
                }
            )
            verifyDialog = verifyBottomFragment
            verifyDialog?.show(fragmentManager, "verifyAddrDialog")
        }
        // Logged after show on both paths, under the same drawer label the sibling handler uses.
        logNREvent(
            type = AnalyticsEvent.EventType.CHECKOUT_SCREEN_VIEW,
            bundle = Bundle().apply {
                putString("label", "address verification drawer")
            }
        )
    }

    /**
     * dismissAllowingStateLoss does not throw if the activity has already saved its state.
     * Clearing the field afterwards makes repeated calls do nothing.
     */
    override fun dismissVerifyDialog() {
        verifyDialog?.dismissAllowingStateLoss()
        verifyDialog = null
    }
}
