/*
 * Shows an address-verification prompt using the missing-unit message text. It opens either a
 * VerifyAddressMissingDialog popup or a no-suggestion bottom sheet, depending on
 * PrepayConfig.isNewLoqatePopup. On both paths the choices go to fragmentR as
 * onConinuteEdit(address) or onUploadAddressWithEntered(address, false), and nothing is called
 * when address is null. initVerifyFragment stores the shown fragment in verifyDialog, which
 * dismissVerifyDialog later closes and clears. The analytics screen-view event fires once for each
 * initVerifyFragment call.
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
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressMissingDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressWithNoSuggestFragment
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyFragmentListener
import com.melvovan.mobile.prepay.track.logNREvent
import com.melvovan.mobile.service.prepay.model.Address
import timber.log.Timber

class VerifyAddressMissingUNHandler(
    fragmentR: VerifyAddressListener,
    address: Address?,
    suggestedAddressSummary: String? = null
) : VerifyAddressViewHandler {
    val fragmentR: VerifyAddressListener = fragmentR
    val address: Address? = address
    val suggestedAddressSummary: String? = suggestedAddressSummary
    /**
     * This is null until a prompt is shown and reset to null on dismissal, so dismissVerifyDialog
     * is harmless before any prompt exists.
     */
    private var verifyDialog: DialogFragment? = null

    override fun initVerifyFragment(context: Context, fragmentManager: FragmentManager) {
        // The config is fetched on each call rather than kept, so the popup choice follows the
        // current root-scope PrepayConfig.
        val prepayConfig: PrepayConfig = CheckoutKoinContext.get().scopeRegistry.rootScope.get(
            PrepayConfig::class
        )
        val useNewPopup = prepayConfig.isNewLoqatePopup
        if (useNewPopup) {
            Timber.tag("VerifyAddressViewHandler").i("initVerifyFragment with new loqate popup: VerifyAddressMissingDialog")
            val verifyDialogFragment = VerifyAddressMissingDialog.newInstance(address, suggestedAddressSummary)
            // Because of the safe calls, if newInstance yields null, no actions are attached and
            // the show below does nothing, but the analytics event is still logged.
            verifyDialogFragment?.setOnPositiveAction {
                address?.let { address ->
                    fragmentR.onConinuteEdit(address)
                }
                // The dialog closes on this action whether or not an address was forwarded.
                verifyDialogFragment?.dismissAllowingStateLoss()
            }
            verifyDialogFragment?.setOnNegativeAction {
                address?.let { address ->
                    fragmentR.onUploadAddressWithEntered(address, false)
                }
                // When CTA loading is enabled, the dialog stays up showing a loading negative
                // button until something calls dismissVerifyDialog; otherwise it closes right
                // away.
                if (AddressModalEffects.isCTALoadingEnabled) {
                    verifyDialogFragment?.showNegativeLoading = true
                } else {
                    verifyDialogFragment?.dismissAllowingStateLoss()
                }
            }
            verifyDialog = verifyDialogFragment
            verifyDialog?.show(fragmentManager, "verifyAddrDialog")
        } else {
            Timber.tag("VerifyAddressViewHandler").i("initVerifyFragment with old loqate bottom sheet")
            // entered uses the summary when it is non-empty, else the country-specific convertor's
            // text for the address, else "". For example, a null summary with an address whose
            // country has no convertor yields "".
            val verifyDialogData = VerifyDialogData(
                null,
                entered = if (!suggestedAddressSummary.isNullOrEmpty()) suggestedAddressSummary else address?.let { address -> VerifyAddressConvertorFactory.getConvertor(address.countryCode)?.toSuggestOfUserInput(address) }.orEmpty(),
                msg = context.getString(R.string.ids_address_verify_txt_missing_unit),
                btn0Msg = context.getString(R.string.ids_address_verify_btn_continue),
                btn1Msg = context.getString(R.string.ids_address_verify_btn_edit)
            )

            val bundle = Bundle()
            // The bottom sheet is created with this bundle and reads the item back under the same
            // key.
            bundle.putParcelable("EXTRA_VERIFY_ADDRESS_ITEM", verifyDialogData)

            val verifyBottomFragment = VerifyAddressWithNoSuggestFragment.newInstance(
                bundle,
                object : VerifyFragmentListener {
                    override fun onUploadAddressWithEntered() {
                        address?.let { address ->
                            fragmentR.onUploadAddressWithEntered(address, false)
                        }
                    }

                    override fun onEditAddressWithSuggest() {}
                    override fun onUploadAddressWithSuggest() {}

                    override fun onConinuteEdit() {
                        address?.let { address ->
                            fragmentR.onConinuteEdit(address)
                        }
                    }
                }
            )

            verifyDialog = verifyBottomFragment
            verifyDialog?.show(fragmentManager, "verifyAddrDialog")
        }
        // Runs after either path has shown its fragment and uses the same label as the
        // incorrect-unit handler.
        logNREvent(
            type = AnalyticsEvent.EventType.CHECKOUT_SCREEN_VIEW,
            bundle = Bundle().apply {
                putString("label", "address verification drawer")
            }
        )
    }

    /**
     * Safe to call more than once, since the reference is cleared after dismissAllowingStateLoss,
     * which also tolerates saved instance state.
     */
    override fun dismissVerifyDialog() {
        verifyDialog?.dismissAllowingStateLoss()
        verifyDialog = null
    }
}
